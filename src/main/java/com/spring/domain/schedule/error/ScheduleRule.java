package com.spring.domain.schedule.error;

import org.springframework.http.HttpStatus;

import com.spring.common.error.DetailedErrorRule;
import com.spring.common.error.ErrorRule;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 스케줄 도메인의 오류 규칙입니다.
 *
 * @see com.spring.domain.schedule.error.ScheduleNotFoundException
 */
@Getter
@RequiredArgsConstructor
public enum ScheduleRule implements ErrorRule {

	SCHEDULE_NOT_FOUND(HttpStatus.NOT_FOUND, "스케줄을 찾을 수 없습니다.");

	private final HttpStatus status;

	private String message;

	ScheduleRule(final HttpStatus status, final String message) {
		this.status = status;
		this.message = message;
	}

	/**
	 * Enum constants are single shared instances, so the message goes on a copy and the constant
	 * keeps its own.
	 */
	public ErrorRule message(final String message) {
		return new DetailedErrorRule(this, message);
	}
}
