/*
 * Builds a batch job from two tasklet steps, which the inherited step builder factory creates and
 * returns as a list in order. The step names come from the job name plus the suffixes "-step01"
 * and "-step02". Each tasklet logs its start and returns FINISHED, so each step's work runs once
 * per execution.
 */
package com.spring.domain.email.batch;

import org.springframework.batch.repeat.RepeatStatus;

import com.spring.infra.batch.BatchJobInfo;
import org.springframework.stereotype.Component;
import java.util.List;
import com.spring.domain.email.repository.PostRepository;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.step.tasklet.Tasklet;

/**
 * 이메일 큐 조회/발송 배치
 */
@Slf4j
@Component
@BatchJobInfo
@RequiredArgsConstructor
public class EmailSendBatch extends AbstractBatchTask{
	
	private final PostRepository postRepository; // JPA 리포지토리 주입

	/**
	 * For a job named "emailJob", the steps would be named "emailJob-step01" and
	 * "emailJob-step02".
	 */
	@Override
	protected List<Step> createSteps() {
		log.info("[{}] createSteps", getJobName());
		// 기본 Tasklet Step + 이메일 발송 Tasklet Step
		return List.of(
				getStepBuilderFactory().get(getJobName() + "-step01")
					.tasklet(createTasklet())
					.build(),
				getStepBuilderFactory().get(getJobName() + "-step02")
					.tasklet(createSendTasklet())
					.build()
		);
	}
	
	@Override
	protected Tasklet createTasklet() {
		log.info("[{}] createTasklet", getJobName());
		return (contribution, chunkContext) -> {
			log.info("[{}] tasklet start", getJobName());
			// Returning FINISHED tells Spring Batch not to call this tasklet again within the
			// step.
			return RepeatStatus.FINISHED;
		};
	}
	
	/**
	 * 이메일 큐 발송 Tasklet
	 */
	private Tasklet createSendTasklet() {
		log.info("[{}] createSendTasklet", getJobName());
		// A new lambda is built on each call; createSteps calls this once, for the second step.
		return (contribution, chunkContext) -> {
			log.info("[{}] send tasklet start", getJobName());
			return RepeatStatus.FINISHED;
		};
	}
}
