/*
 * Template for scheduled batch tasks. A subclass supplies its steps and carries @BatchJobInfo.
 * During bean initialization, a single name derived from the class keys both the Spring Batch
 * registry entry and the Quartz job. BatchQuartzJob can therefore find the batch job from the
 * Quartz key alone.
 */
package com.spring.domain.email.batch;

import java.util.List;

import javax.annotation.PostConstruct;

import org.quartz.CronScheduleBuilder;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.DuplicateJobException;
import org.springframework.batch.core.configuration.JobRegistry;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.configuration.support.ReferenceJobFactory;
import org.springframework.batch.core.job.builder.SimpleJobBuilder;
import org.springframework.batch.core.step.tasklet.Tasklet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

import com.spring.infra.batch.BatchJobInfo;
import com.spring.infra.batch.BatchQuartzJob;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

/**
 * 배치 작업의 부모
 * - 시작할 때 createSteps()의 Step으로 Spring Batch 작업을 만들어 JobRegistry에 등록하고,
 *   @BatchJobInfo의 그룹과 크론 표현식으로 Quartz 스케줄러에 작업과 트리거를 등록한다
 */
@Slf4j
public abstract class AbstractBatchTask {

	@Autowired
	private JobBuilderFactory jobBuilderFactory;

	/**
	 * Exposed to subclasses so createSteps() can build its steps with the shared factory.
	 */
	@Getter(AccessLevel.PROTECTED)
	@Autowired
	private StepBuilderFactory stepBuilderFactory;

	@Autowired
	private JobRegistry jobRegistry;

	@Autowired
	private Scheduler scheduler;

	/**
	 * Must return at least one step: the first starts the job and the rest follow in list order.
	 * An empty list makes steps.get(0) throw at startup.
	 */
	protected abstract List<Step> createSteps();

	protected abstract Tasklet createTasklet();

	/**
	 * 작업 이름: 클래스 이름의 첫 글자를 소문자로 (EmailSendBatch -> emailSendBatch)
	 */
	public String getJobName() {
		return StringUtils.uncapitalize(getClass().getSimpleName());
	}

	/**
	 * Runs once after injection. Any exception here fails bean creation, so a duplicate job name,
	 * a bad cron string or a scheduler error stops the context from starting.
	 */
	@PostConstruct
	void register() throws DuplicateJobException, SchedulerException {
		List<Step> steps = createSteps();
		// Example: steps [a, b, c] build start(a).next(b).next(c).
		SimpleJobBuilder jobBuilder = jobBuilderFactory.get(getJobName()).start(steps.get(0));
		steps.stream().skip(1).forEach(jobBuilder::next);
		Job job = jobBuilder.build();
		jobRegistry.register(new ReferenceJobFactory(job));

		// The subclass must carry @BatchJobInfo; without it info is null and the group lookup
		// below fails.
		BatchJobInfo info = getClass().getAnnotation(BatchJobInfo.class);
		// Durable, so Quartz keeps the job detail stored even while no trigger points at it.
		JobDetail jobDetail = JobBuilder.newJob(BatchQuartzJob.class)
			.withIdentity(getJobName(), info.group())
			.withDescription(info.description())
			.storeDurably()
			.build();
		// The trigger is named after the job plus "-trigger" in the same group, e.g.
		// emailSendBatch-trigger in BATCH by default. An unparsable cron string makes cronSchedule
		// throw.
		Trigger trigger = TriggerBuilder.newTrigger()
			.forJob(jobDetail)
			.withIdentity(getJobName() + "-trigger", info.group())
			.withSchedule(CronScheduleBuilder.cronSchedule(info.cronExpression()))
			.build();
		// Quartz rejects this call if a job or trigger with the same key is already stored.
		scheduler.scheduleJob(jobDetail, trigger);
		log.info("[{}] registered in group {} with trigger {} ({})", getJobName(), info.group(), trigger.getKey(),
			info.cronExpression());
	}
}
