/*
 * Lists every job-and-trigger pair in the Quartz scheduler for the dashboard, one row per trigger.
 * It walks group names, then the job keys of each group, then the triggers of each job. For each
 * trigger it reads the last fire time and asks the scheduler for the current state.
 */
package com.spring.domain.schedule.service;

import java.util.ArrayList;
import java.util.List;

import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.stereotype.Service;

import com.spring.common.error.BizBaseException;
import com.spring.domain.schedule.dto.response.RecentJobResponse;

import lombok.RequiredArgsConstructor;

/**
 * 대시보드에 표시할 작업 목록을 조회하는 서비스입니다.
 */
@Service
@RequiredArgsConstructor
public class DashBoardJobService {

	private final Scheduler scheduler;

	public List<RecentJobResponse> getRecentJobs() {
		List<RecentJobResponse> recentJobs = new ArrayList<>();
		try {
			// A job with no triggers yields no row, and a job with two triggers yields two rows.
			for (String groupName : scheduler.getJobGroupNames()) {
				for (JobKey jobKey : scheduler.getJobKeys(GroupMatcher.jobGroupEquals(groupName))) {
					List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);
					for (Trigger trigger : triggers) {
						// The previous fire time is null for a trigger that has not fired yet. The
						// state lookup is an extra scheduler call for each trigger.
						recentJobs.add(new RecentJobResponse(
							jobKey.getName(),
							groupName,
							trigger.getPreviousFireTime(),
							scheduler.getTriggerState(trigger.getKey()).name()));
					}
				}
			}
		} catch (SchedulerException e) {
			// Any scheduler failure aborts the whole listing, drops the rows gathered so far and
			// keeps only the message.
			throw new BizBaseException(e.getMessage());
		}
		return recentJobs;
	}
}
