package com.spring.domain.schedule.dto.response;

import java.util.List;

import com.spring.domain.schedule.repository.projection.BatchJobAverageDurationProjection;
import com.spring.domain.schedule.repository.projection.BatchJobExecutionProjection;
import com.spring.domain.schedule.repository.projection.BatchJobHourProjection;
import com.spring.domain.schedule.repository.projection.BatchJobStatusCountProjection;

/**
 * 한 달 동안의 배치 실행 차트 데이터
 */
public record BatchChartResponse(
	List<BatchJobAverageDurationProjection> jobAverageDurations,
	List<BatchJobStatusCountProjection> jobStatusCounts,
	List<BatchJobHourProjection> hourlyJobExecutionDistribution,
	List<BatchJobExecutionProjection> jobExecutionSummary) {
}
