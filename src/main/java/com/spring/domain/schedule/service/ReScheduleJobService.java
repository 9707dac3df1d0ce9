package com.spring.domain.schedule.service;

import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.stereotype.Service;

import com.spring.domain.schedule.dto.request.ReScheduleJobRequest;

import lombok.RequiredArgsConstructor;

/**
 * 등록된 작업의 실행 주기를 변경하는 서비스입니다.
 */
@Service
@RequiredArgsConstructor
public class ReScheduleJobService {

	private final Scheduler scheduler;

	/**
	 * 기존 트리거를 새 크론 표현식의 트리거로 교체합니다.
	 *
	 * @param request 작업 재스케줄링에 필요한 속성
	 * @return boolean true 스케줄 등록에 성공한다면
	 */
	public boolean rescheduleJob(ReScheduleJobRequest request) {
		try {
			TriggerKey triggerKey = TriggerKey.triggerKey(request.triggerName(), request.triggerGroup());
			Trigger oldTrigger = scheduler.getTrigger(triggerKey);
			// An unknown trigger returns false instead of throwing.
			if (oldTrigger == null) {
				return false;
			}
			// Keeps the old trigger key and job key, so the replacement stays bound to the same
			// job. An invalid cron expression throws a RuntimeException, which is not caught here.
			// The old trigger's description, data and priority are not copied.
			CronTrigger newTrigger = TriggerBuilder.newTrigger()
				.withIdentity(triggerKey)
				.forJob(oldTrigger.getJobKey())
				.withSchedule(CronScheduleBuilder.cronSchedule(request.cronExpression()))
				.build();
			scheduler.rescheduleJob(triggerKey, newTrigger);
			return true;
		} catch (SchedulerException e) {
			return false;
		}
	}
}
