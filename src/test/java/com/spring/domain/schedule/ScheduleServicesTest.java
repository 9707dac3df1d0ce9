/*
 * Integration tests drive the schedule services inside one running Spring context, using the
 * email-sending batch job as the fixture. They read the job's Quartz listing and detail, pause and
 * resume it, and fire it. They then wait on Spring Batch metadata for the run to finish, check the
 * monthly chart built from that run, change the job's cron and read the dashboard's recent jobs.
 * All tests share the same scheduler and batch tables, so the tests that pause or re-cron the job
 * set it back for the others.
 */
package com.spring.domain.schedule;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.batch.core.BatchStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.explore.JobExplorer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import com.spring.domain.email.batch.EmailSendBatch;
import com.spring.domain.schedule.dto.request.ReScheduleJobRequest;
import com.spring.domain.schedule.dto.response.BatchChartResponse;
import com.spring.domain.schedule.dto.response.ScheduleJobResponse;
import com.spring.domain.schedule.error.ScheduleNotFoundException;
import com.spring.domain.schedule.service.BatchChartService;
import com.spring.domain.schedule.service.DashBoardJobService;
import com.spring.domain.schedule.service.FindScheduleJobService;
import com.spring.domain.schedule.service.ReScheduleJobService;
import com.spring.domain.schedule.service.ScheduleControlService;
import com.spring.infra.batch.BatchJobInfo;
import com.spring.infra.batch.BatchQuartzJob;

@SpringBootTest
@ExtendWith(OutputCaptureExtension.class)
class ScheduleServicesTest {

	/**
	 * Group and cron come from the annotation on the batch class, so the expectations follow it.
	 * The job name is a literal and must match the name the job is registered under. The trigger
	 * name is that name plus "-trigger", which is the key rescheduling looks up.
	 */
	static final BatchJobInfo INFO = EmailSendBatch.class.getAnnotation(BatchJobInfo.class);
	static final String GROUP = INFO.group();
	static final String JOB = "emailSendBatch";
	static final String TRIGGER = JOB + "-trigger";

	@Autowired
	FindScheduleJobService findScheduleJobService;
	@Autowired
	ScheduleControlService scheduleControlService;
	@Autowired
	ReScheduleJobService reScheduleJobService;
	@Autowired
	DashBoardJobService dashBoardJobService;
	@Autowired
	BatchChartService batchChartService;
	@Autowired
	JobExplorer jobExplorer;

	/**
	 * Detail lookup shared by the tests that read the job's current trigger status.
	 */
	ScheduleJobResponse emailJob() {
		return findScheduleJobService.getJobDetail(GROUP, JOB);
	}

	@Test
	void registeredJobIsListedWithItsCronAndFilteredByGroupAndName() {
		// Null group and null name mean no filter, so the full listing must hold the job with the
		// annotation's cron and a next fire time still ahead.
		assertThat(findScheduleJobService.getAllJobs(null, null))
			.anySatisfy(job -> {
				assertThat(job.getName()).isEqualTo(JOB);
				assertThat(job.getGroup()).isEqualTo(GROUP);
				assertThat(job.getCronExpression()).isEqualTo(INFO.cronExpression());
				assertThat(job.getNextFireTime()).isAfter(LocalDateTime.now());
			});
		// Name filtering is by substring and is case-sensitive: "Send" finds only emailSendBatch
		// in its group, "send" finds nothing, and an unknown group yields an empty list.
		assertThat(findScheduleJobService.getAllJobs(GROUP, "Send")).extracting(ScheduleJobResponse::getName)
			.containsExactly(JOB);
		assertThat(findScheduleJobService.getAllJobs("OTHER", null)).isEmpty();
		assertThat(findScheduleJobService.getAllJobs(GROUP, "send")).isEmpty();
	}

	@Test
	void jobDetailOrNotFound() {
		ScheduleJobResponse job = emailJob();
		// The job is scheduled through the Quartz job class BatchQuartzJob, and its state reads
		// NORMAL while not paused; an unknown name raises ScheduleNotFoundException rather than
		// returning null.
		assertThat(job.getJobClass()).isEqualTo(BatchQuartzJob.class.getName());
		assertThat(job.getStatus()).isEqualTo("NORMAL");

		assertThatThrownBy(() -> findScheduleJobService.getJobDetail(GROUP, "unknownJob"))
			.isInstanceOf(ScheduleNotFoundException.class);
	}

	@Test
	void pauseThenResumeIsSeenInTheState() {
		// Pause and resume act on the shared scheduler, so the resume is needed to leave the
		// NORMAL state that the other tests expect.
		scheduleControlService.pauseJob(GROUP, JOB);
		assertThat(emailJob().getStatus()).isEqualTo("PAUSED");

		scheduleControlService.resumeJob(GROUP, JOB);
		assertThat(emailJob().getStatus()).isEqualTo("NORMAL");
	}

	@Test
	void triggeredJobRunsBothStepsAndIsCharted(CapturedOutput output) throws Exception {
		// Taking the instance count before firing lets the wait tell this run apart from older
		// ones.
		int before = jobExplorer.getJobInstanceCount(JOB);

		scheduleControlService.triggerJob(GROUP, JOB);

		JobExecution execution = awaitFinishedExecution(before);
		assertThat(execution.getStatus()).isEqualTo(BatchStatus.COMPLETED);
		// Two step executions are expected, and the captured log must show one start line for each
		// tasklet.
		assertThat(execution.getStepExecutions()).hasSize(2);
		assertThat(output).contains("[emailSendBatch] tasklet start", "[emailSendBatch] send tasklet start");

		// The start Date is turned into a local date-time in the JVM's default zone. Its year and
		// month pick the chart month, and its hour must appear in the hourly distribution.
		LocalDateTime start = execution.getStartTime().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
		BatchChartResponse chart = batchChartService.getBatchJobExecutionData(start.getYear(), start.getMonthValue());
		// Each chart section must reflect the run: a positive COMPLETED count, the start hour in
		// the hourly list, a non-negative average duration for the job, and this execution's id in
		// the summary.
		assertThat(chart.jobStatusCounts()).anySatisfy(count -> {
			assertThat(count.getStatus()).isEqualTo("COMPLETED");
			assertThat(count.getCount()).isPositive();
		});
		assertThat(chart.hourlyJobExecutionDistribution())
			.anySatisfy(hour -> assertThat(hour.getHourOfDay()).isEqualTo(start.getHour()));
		assertThat(chart.jobAverageDurations()).anySatisfy(average -> {
			assertThat(average.getJobName()).isEqualTo(JOB);
			assertThat(average.getAverageDuration()).isNotNegative();
		});
		assertThat(chart.jobExecutionSummary()).anySatisfy(summary -> {
			assertThat(summary.getJobExecutionId()).isEqualTo(execution.getId());
			assertThat(summary.getStatus()).isEqualTo("COMPLETED");
		});

		// The same month one year earlier is expected to hold no executions, so the query must be
		// bounded by year as well as by month.
		BatchChartResponse lastYear = batchChartService.getBatchJobExecutionData(start.getYear() - 1,
			start.getMonthValue());
		assertThat(lastYear.jobExecutionSummary()).isEmpty();
	}

	/**
	 * Polls every 200 ms up to 100 times, so it waits at most about 20 seconds. For example, with
	 * 3 instances before the trigger, it waits until the count reaches 4. It then returns that
	 * newest instance's last execution once its status is no longer running.
	 */
	JobExecution awaitFinishedExecution(int instancesBefore) throws Exception {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(200);
			if (jobExplorer.getJobInstanceCount(JOB) > instancesBefore) {
				JobExecution execution = jobExplorer.getLastJobExecution(jobExplorer.getLastJobInstance(JOB));
				if (!execution.getStatus().isRunning()) {
					return execution;
				}
			}
		}
		throw new AssertionError("the triggered job did not finish");
	}

	@Test
	void rescheduleReplacesTheCronOrRefusesAnUnknownTrigger() {
		// The finally block puts back the annotation's cron even when an assertion fails, since
		// the listing test expects that cron.
		try {
			assertThat(reScheduleJobService.rescheduleJob(new ReScheduleJobRequest(TRIGGER, GROUP, "0 0 3 * * ?")))
				.isTrue();
			assertThat(findScheduleJobService.getAllJobs(GROUP, JOB))
				.extracting(ScheduleJobResponse::getCronExpression).containsExactly("0 0 3 * * ?");
		} finally {
			reScheduleJobService.rescheduleJob(new ReScheduleJobRequest(TRIGGER, GROUP, INFO.cronExpression()));
		}
		// An unknown trigger name yields false rather than an exception.
		assertThat(reScheduleJobService.rescheduleJob(new ReScheduleJobRequest("unknown", GROUP, "0 0 3 * * ?")))
			.isFalse();
	}

	@Test
	void recentJobsHoldTheTrigger() {
		// Recent jobs carry the job's trigger state, which reads NORMAL as long as the pause test
		// has resumed the job.
		assertThat(dashBoardJobService.getRecentJobs()).anySatisfy(recent -> {
			assertThat(recent.jobName()).isEqualTo(JOB);
			assertThat(recent.groupName()).isEqualTo(GROUP);
			assertThat(recent.triggerState()).isEqualTo("NORMAL");
		});
	}
}
