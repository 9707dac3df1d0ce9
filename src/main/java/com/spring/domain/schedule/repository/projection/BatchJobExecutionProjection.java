/*
 * One row of getJobExecutionSummary; getEndTime is null while that execution is still running.
 */
package com.spring.domain.schedule.repository.projection;

import java.time.LocalDateTime;

/**
 * 실행 한 건의 요약
 */
public interface BatchJobExecutionProjection {

	Long getJobExecutionId();

	String getJobName();

	String getStatus();

	LocalDateTime getStartTime();

	LocalDateTime getEndTime();
}
