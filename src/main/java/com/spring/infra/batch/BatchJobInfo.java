package com.spring.infra.batch;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 배치 작업을 Quartz 스케줄러에 등록할 때 쓰는 정보
 * - 작업 이름은 클래스 이름(첫 글자 소문자)이다
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BatchJobInfo {

	/** Quartz 작업/트리거 그룹 */
	String group() default "BATCH";

	/** 실행 주기 (Quartz 크론 표현식, 기본: 5분마다) */
	String cronExpression() default "0 0/5 * * * ?";

	/** 작업 설명 */
	String description() default "";
}
