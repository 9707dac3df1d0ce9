package com.spring.domain.schedule.repository.projection;

/**
 * 작업 이름별 평균 실행 시간 (밀리초)
 */
public interface BatchJobAverageDurationProjection {

	String getJobName();

	Double getAverageDuration();
}
