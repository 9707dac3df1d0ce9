/*
 * Pauses, resumes or immediately fires a Quartz job named by group and job name. Each operation
 * builds a JobKey and makes one scheduler call. Any SchedulerException becomes a BizBaseException
 * carrying only its message.
 */
package com.spring.domain.schedule.service;

import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.springframework.stereotype.Service;

import com.spring.common.error.BizBaseException;

import lombok.RequiredArgsConstructor;

/**
 * 작업의 일시 정지, 재개, 즉시 실행을 제어하는 서비스입니다.
 */
@Service
@RequiredArgsConstructor
public class ScheduleControlService {

	private final Scheduler scheduler;

	public void pauseJob(String groupName, String jobName) {
		try {
			// JobKey takes the name first and the group second, the reverse of this method's
			// parameters.
			JobKey jobKey = new JobKey(jobName, groupName);
			scheduler.pauseJob(jobKey);
		} catch (SchedulerException e) {
			throw new BizBaseException(e.getMessage());
		}
	}

	public void resumeJob(String groupName, String jobName) {
		try {
			JobKey jobKey = new JobKey(jobName, groupName);
			scheduler.resumeJob(jobKey);
		} catch (SchedulerException e) {
			throw new BizBaseException(e.getMessage());
		}
	}

	public void triggerJob(String groupName, String jobName) {
		try {
			JobKey jobKey = new JobKey(jobName, groupName);
			// This fires the job once now and leaves its existing triggers and schedule unchanged.
			scheduler.triggerJob(jobKey);
		} catch (SchedulerException e) {
			throw new BizBaseException(e.getMessage());
		}
	}
}
