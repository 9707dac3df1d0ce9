package com.spring.domain.schedule.error;

import com.spring.common.error.BizBaseException;

/**
 * 요청한 스케줄을 찾을 수 없을 때 발생하는 예외입니다.
 *
 * @see com.spring.domain.schedule.error.ScheduleRule
 */
public class ScheduleNotFoundException extends BizBaseException {

	public ScheduleNotFoundException() {
		// Uses SCHEDULE_NOT_FOUND, so the status is NOT_FOUND.
		super(ScheduleRule.SCHEDULE_NOT_FOUND);
	}
}
