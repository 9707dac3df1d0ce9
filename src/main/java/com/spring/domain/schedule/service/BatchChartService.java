/*
 * Builds the monthly batch-job chart by running four repository queries for the same year and
 * month and bundling their projection lists into one BatchChartResponse. The public method is the
 * only entry point. Each private helper forwards its arguments straight to the repository, so this
 * class neither filters nor reshapes the data.
 */
package com.spring.domain.schedule.service;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.spring.domain.schedule.dto.response.BatchChartResponse;
import com.spring.domain.schedule.repository.BatchJobExecutionRepository;
import com.spring.domain.schedule.repository.projection.BatchJobAverageDurationProjection;
import com.spring.domain.schedule.repository.projection.BatchJobExecutionProjection;
import com.spring.domain.schedule.repository.projection.BatchJobHourProjection;
import com.spring.domain.schedule.repository.projection.BatchJobStatusCountProjection;

import lombok.RequiredArgsConstructor;

/**
 * 배치 작업 실행 통계를 차트용 데이터로 조회하는 서비스입니다.
 */
@Service
@RequiredArgsConstructor
public class BatchChartService {

	/**
	 * All four aggregate queries live in this repository, so how year and month are read (for
	 * example whether month starts at 1) is up to its queries.
	 */
	private final BatchJobExecutionRepository batchJobExecutionRepository;

	/**
	 * 특정 연도와 월의 배치 작업 실행 데이터를 조회합니다.
	 *
	 * @param year 연도
	 * @param month 월
	 * @return 배치 작업 차트 응답
	 */
	@Transactional
	public BatchChartResponse getBatchJobExecutionData(int year, int month) {
		// The four queries run inside the one transaction that @Transactional opens here, and
		// their results are passed by position, so the order must stay average durations, status
		// counts, hourly distribution, execution summary.
		return new BatchChartResponse(
			getJobAverageDurations(year, month),
			getJobStatusCounts(year, month),
			getHourlyJobExecutionDistribution(year, month),
			getJobExecutionSummary(year, month));
	}

	private List<BatchJobAverageDurationProjection> getJobAverageDurations(int year,
		int month) {
		return batchJobExecutionRepository.getJobAverageDurations(year, month);
	}

	private List<BatchJobStatusCountProjection> getJobStatusCounts(int year, int month) {
		return batchJobExecutionRepository.getJobStatusCounts(year, month);
	}

	private List<BatchJobHourProjection> getHourlyJobExecutionDistribution(
		int year, int month) {
		return batchJobExecutionRepository.getHourlyJobExecutionDistribution(year, month);
	}

	private List<BatchJobExecutionProjection> getJobExecutionSummary(int year,
		int month) {
		return batchJobExecutionRepository.getJobExecutionSummary(year, month);
	}
}
