package com.spring.infra.batch;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.batch.core.configuration.JobLocator;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.scheduling.quartz.QuartzJobBean;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * 트리거가 실행되거나 즉시 실행될 때, Quartz 작업과 같은 이름의 Spring Batch 작업을 실행한다
 */
@Slf4j
@RequiredArgsConstructor
public class BatchQuartzJob extends QuartzJobBean {

	private final JobLauncher jobLauncher;
	private final JobLocator jobLocator;

	@Override
	protected void executeInternal(JobExecutionContext context) throws JobExecutionException {
		String jobName = context.getJobDetail().getKey().getName();
		try {
			// 실행마다 새 파라미터를 주어 같은 작업을 다시 실행할 수 있게 한다
			jobLauncher.run(jobLocator.getJob(jobName), new JobParametersBuilder()
				.addString("fireInstanceId", context.getFireInstanceId())
				.addDate("fireTime", context.getFireTime())
				.toJobParameters());
		} catch (Exception e) {
			log.error("[{}] batch job failed to launch", jobName, e);
			throw new JobExecutionException(e);
		}
	}
}
