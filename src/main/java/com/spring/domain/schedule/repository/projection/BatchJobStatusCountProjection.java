/*
 * One row per execution status from getJobStatusCounts.
 */
package com.spring.domain.schedule.repository.projection;

/**
 * 상태별 실행 횟수
 */
public interface BatchJobStatusCountProjection {

	String getStatus();

	Long getCount();
}
