/*
 * Reads Quartz job definitions and turns each into a ScheduleJobResponse. getAllJobs streams group
 * names, keeps the matching groups, expands them into job keys, keeps keys whose name matches the
 * job filter, and builds a response for each key. getJobDetail instead looks up one exact key.
 * Only a job's first trigger feeds its cron expression, state, trigger type and fire times.
 */
package com.spring.domain.schedule.service;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.quartz.CronTrigger;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.stereotype.Service;

import com.spring.common.error.BizBaseException;
import com.spring.domain.schedule.dto.response.ScheduleJobResponse;
import com.spring.domain.schedule.error.ScheduleNotFoundException;

import lombok.RequiredArgsConstructor;

/**
 * 등록된 스케줄 작업을 조회하는 서비스입니다.
 */
@Service
@RequiredArgsConstructor
public class FindScheduleJobService {

	private final Scheduler scheduler;

	public List<ScheduleJobResponse> getAllJobs(final String groupName, final String jobName) {
		try {
			// A failure while reading one group or one job drops just that entry, through an empty
			// stream or a null that is filtered out.
			return getFilteredJobKeys(groupName, jobName)
				.map(this::createScheduleSafely)
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
		} catch (SchedulerException e) {
			// This is reached only when fetching the group names fails. The stream lambdas catch
			// their own SchedulerExceptions.
			return Collections.emptyList();
		}
	}

	public ScheduleJobResponse getJobDetail(final String groupName, final String jobName) {
		try {
			JobKey jobKey = new JobKey(jobName, groupName);
			// The existence check comes first so an unknown key fails with
			// ScheduleNotFoundException. That exception is not a SchedulerException, so it passes
			// through the catch below unchanged.
			if (!scheduler.checkExists(jobKey)) {
				throw new ScheduleNotFoundException();
			}
			return createSchedule(jobKey);
		} catch (SchedulerException e) {
			throw new BizBaseException(e.getMessage());
		}
	}

	Stream<JobKey> getFilteredJobKeys(final String groupName, final String jobName)
		throws SchedulerException {
		return scheduler.getJobGroupNames().stream()
			.filter(group -> isGroupMatched(group, groupName))
			.flatMap(this::getJobKeysForGroup)
			.filter(jobKey -> isJobMatched(jobKey, jobName));
	}

	boolean isGroupMatched(final String group, final String groupName) {
		// Group filtering is exact and case-sensitive. A null or blank filter matches every group,
		// so "" matches "DEFAULT".
		return groupName == null || groupName.isBlank() || group.equals(groupName);
	}

	Stream<JobKey> getJobKeysForGroup(final String group) {
		try {
			return scheduler.getJobKeys(GroupMatcher.jobGroupEquals(group)).stream();
		} catch (SchedulerException e) {
			return Stream.empty();
		}
	}

	boolean isJobMatched(final JobKey jobKey, final String jobName) {
		// Name filtering is a case-sensitive substring test: "Sync" matches "dailySync" but "sync"
		// does not.
		return jobName == null || jobName.isBlank() || jobKey.getName().contains(jobName);
	}

	ScheduleJobResponse createScheduleSafely(final JobKey jobKey) {
		try {
			return createSchedule(jobKey);
		} catch (SchedulerException e) {
			// The null is the signal getAllJobs filters out to skip this job.
			return null;
		}
	}

	ScheduleJobResponse createSchedule(final JobKey jobKey) throws SchedulerException {
		JobDetail jobDetail = scheduler.getJobDetail(jobKey);
		// Optional.ofNullable guards a null list. Any triggers after the first are ignored.
		Optional<Trigger> trigger = Optional.ofNullable(scheduler.getTriggersOfJob(jobKey))
			.flatMap(triggers -> triggers.stream().findFirst());
		// When the job has no trigger, the cron, state, type and both fire times come out null.
		return new ScheduleJobResponse(
			jobKey.getName(),
			jobKey.getGroup(),
			jobDetail.getDescription(),
			getCronExpression(trigger),
			getTriggerState(trigger),
			jobDetail.getJobClass().getName(),
			jobDetail.getJobDataMap().getWrappedMap().toString(),
			trigger.map(t -> t.getClass().getSimpleName()).orElse(null),
			trigger.map(Trigger::getNextFireTime).map(this::convertToLocalDateTime).orElse(null),
			trigger.map(Trigger::getPreviousFireTime).map(this::convertToLocalDateTime).orElse(null));
	}

	String getTriggerState(final Optional<Trigger> trigger) {
		return trigger.map(Trigger::getKey)
			.map(triggerKey -> {
				try {
					// The state is null when there is no trigger or when the lookup fails.
					return scheduler.getTriggerState(triggerKey).name();
				} catch (SchedulerException e) {
					return null;
				}
			})
			.orElse(null);
	}

	String getCronExpression(final Optional<Trigger> trigger) {
		// Only CronTrigger has an expression, so other trigger types give null.
		return trigger.map(t -> t instanceof CronTrigger cronTrigger ? cronTrigger.getCronExpression() : null)
			.orElse(null);
	}

	LocalDateTime convertToLocalDateTime(final Date date) {
		// The JVM default zone is used, so the same instant reads differently on servers in
		// different zones.
		return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
	}
}
