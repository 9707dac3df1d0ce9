/*
 * Native SQL over the Spring Batch metadata tables supplies the four series of BatchChartResponse.
 * Each query keeps executions whose START_TIME falls in the given year and month, where month is 1
 * to 12 as EXTRACT returns it. The SELECT aliases must match the getter names of the projection
 * interfaces, or the projected values come back null. DATEDIFF with a quoted unit is
 * database-specific, which ties these queries to that dialect.
 */
package com.spring.domain.schedule.repository;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

import com.spring.domain.schedule.entity.BatchJobExecution;
import com.spring.domain.schedule.repository.projection.BatchJobAverageDurationProjection;
import com.spring.domain.schedule.repository.projection.BatchJobExecutionProjection;
import com.spring.domain.schedule.repository.projection.BatchJobHourProjection;
import com.spring.domain.schedule.repository.projection.BatchJobStatusCountProjection;

/**
 * Spring Batch의 BATCH_JOB_EXECUTION / BATCH_JOB_INSTANCE 테이블에서 한 달(START_TIME 기준)의 실행 통계를 조회합니다.
 */
public interface BatchJobExecutionRepository extends JpaRepository<BatchJobExecution, Long> {

	/**
	 * Only finished executions count (END_TIME not null), and the result is in milliseconds. For
	 * example, runs of 1000 and 3000 ms average to 2000.0. A job with no finished run that month
	 * has no row.
	 */
	@Query(value = "SELECT I.JOB_NAME AS jobName, "
		+ "AVG(DATEDIFF('MILLISECOND', E.START_TIME, E.END_TIME)) AS averageDuration "
		+ "FROM BATCH_JOB_EXECUTION E JOIN BATCH_JOB_INSTANCE I ON E.JOB_INSTANCE_ID = I.JOB_INSTANCE_ID "
		+ "WHERE EXTRACT(YEAR FROM E.START_TIME) = :year AND EXTRACT(MONTH FROM E.START_TIME) = :month AND E.END_TIME IS NOT NULL "
		+ "GROUP BY I.JOB_NAME ORDER BY I.JOB_NAME", nativeQuery = true)
	List<BatchJobAverageDurationProjection> getJobAverageDurations(@Param("year") int year, @Param("month") int month);

	/**
	 * Counts every execution started that month, running ones included. Returns one row per STATUS
	 * in alphabetical order, e.g. COMPLETED before FAILED.
	 */
	@Query(value = "SELECT E.STATUS AS status, COUNT(*) AS count FROM BATCH_JOB_EXECUTION E "
		+ "WHERE EXTRACT(YEAR FROM E.START_TIME) = :year AND EXTRACT(MONTH FROM E.START_TIME) = :month "
		+ "GROUP BY E.STATUS ORDER BY E.STATUS", nativeQuery = true)
	List<BatchJobStatusCountProjection> getJobStatusCounts(@Param("year") int year, @Param("month") int month);

	/**
	 * Groups by the select alias, and only hours with at least one run appear, so the list can
	 * hold fewer than 24 rows.
	 */
	@Query(value = "SELECT EXTRACT(HOUR FROM E.START_TIME) AS hourOfDay, COUNT(*) AS count FROM BATCH_JOB_EXECUTION E "
		+ "WHERE EXTRACT(YEAR FROM E.START_TIME) = :year AND EXTRACT(MONTH FROM E.START_TIME) = :month "
		+ "GROUP BY hourOfDay ORDER BY hourOfDay", nativeQuery = true)
	List<BatchJobHourProjection> getHourlyJobExecutionDistribution(@Param("year") int year, @Param("month") int month);

	/**
	 * Newest first; endTime is null for executions still running.
	 */
	@Query(value = "SELECT E.JOB_EXECUTION_ID AS jobExecutionId, I.JOB_NAME AS jobName, E.STATUS AS status, "
		+ "E.START_TIME AS startTime, E.END_TIME AS endTime "
		+ "FROM BATCH_JOB_EXECUTION E JOIN BATCH_JOB_INSTANCE I ON E.JOB_INSTANCE_ID = I.JOB_INSTANCE_ID "
		+ "WHERE EXTRACT(YEAR FROM E.START_TIME) = :year AND EXTRACT(MONTH FROM E.START_TIME) = :month "
		+ "ORDER BY E.START_TIME DESC", nativeQuery = true)
	List<BatchJobExecutionProjection> getJobExecutionSummary(@Param("year") int year, @Param("month") int month);
}
