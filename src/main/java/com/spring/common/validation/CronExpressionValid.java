/*
 * Marks a field, parameter or record component whose cron string must pass
 * CronExpressionValidator. groups and payload are the standard members that Bean Validation
 * requires on every constraint.
 */
package com.spring.common.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 형식이 올바르고 앞으로 한 번 이상 실행되는 크론 표현식인지 검증한다
 */
@Documented
@Constraint(validatedBy = CronExpressionValidator.class)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.RECORD_COMPONENT})
@Retention(RetentionPolicy.RUNTIME)
public @interface CronExpressionValid {

    // A failing value reports this default text unless the annotation's usage overrides message.
    String message() default "유효하지 않은 크론 표현식입니다.";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
