package com.spring.infra.security.jwt;

import lombok.Generated;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 토큰의 prefix, 또는 key값에 대한 상수를 담고있는 클래스
 */
@RequiredArgsConstructor
@Getter
public enum JwtTokenRule {

	// 발급 설정
	JWT_ISSUE_HEADER("Set-Cookie"),
	// prefix 설정
	ACCESS_PREFIX("access_token"),
	REFRESH_PREFIX("refresh_token"),
	BEARER_PREFIX("Bearer "),

	// key 설정
	AUTHORITIES_KEY("auth"),
	USER_ID("userId"),
	USER_NAME("userName");

	private String value;

	@Generated
	JwtTokenRule(final String value) {
		this.value = value;
	}

	@Generated
	public String getValue() {
		return value;
	}
}
