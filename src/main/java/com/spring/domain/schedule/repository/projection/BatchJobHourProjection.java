package com.spring.domain.schedule.repository.projection;

/**
 * 시작 시각(0~23시)별 실행 횟수
 */
public interface BatchJobHourProjection {

	Integer getHourOfDay();

	Long getCount();
}
