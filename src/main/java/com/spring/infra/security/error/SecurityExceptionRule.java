package com.spring.infra.security.error;

import com.spring.common.error.ErrorRule;

import lombok.Generated;

import lombok.Getter;
import org.springframework.http.HttpStatus;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum SecurityExceptionRule implements ErrorRule {

	SYSTEM_ERROR(HttpStatus.INTERNAL_SERVER_ERROR, "시스템 오류가 발생했습니다."),
	UNSUPPORTED_MEDIA_ERROR(HttpStatus.UNSUPPORTED_MEDIA_TYPE, "지원하지 않는 요청 형식입니다."),
	USER_BAD_REQUEST(HttpStatus.BAD_REQUEST, "아이디와 비밀번호를 입력해 주세요."),
	USER_UNAUTHORIZED(HttpStatus.UNAUTHORIZED, "인증되지 않은 사용자입니다."),
	USER_NOT_PASSWORD(HttpStatus.UNAUTHORIZED, "비밀번호가 일치하지 않습니다."),
	USER_FORBIDDEN(HttpStatus.FORBIDDEN, "접근 권한이 없습니다."),
	USER_NOT_APPROVED(HttpStatus.FORBIDDEN, "승인되지 않은 사용자입니다."),
	JWT_TOKEN_ERROR(HttpStatus.UNAUTHORIZED, "유효하지 않은 토큰입니다."),
	JWT_TOKEN_NOT_FOUND(HttpStatus.UNAUTHORIZED, "토큰이 존재하지 않습니다."),
	SIGNATURE_ERROR(HttpStatus.UNAUTHORIZED, "토큰 서명이 올바르지 않습니다."),
	MALFORMED_JWT_ERROR(HttpStatus.UNAUTHORIZED, "토큰 형식이 올바르지 않습니다."),
	EXPIRED_JWT_ERROR(HttpStatus.UNAUTHORIZED, "만료된 토큰입니다.");

	private HttpStatus status;
	private String message;

	SecurityExceptionRule(HttpStatus status, String message) {
		this.status = status;
		this.message = message;
	}

	public SecurityExceptionRule message(final String message) {
		this.message = message;
		return this;
	}

	@Generated
	public HttpStatus getStatus() {
		return status;
	}

	@Generated
	public String getMessage() {
		return message;
	}

	@Generated
	SecurityExceptionRule(final HttpStatus status) {
		this.status = status;
	}
}
