package com.spring.infra.security.jwt;

import lombok.Generated;

import lombok.Getter;

/**
 * Jwt의 유효성을 판단할 '상태'에 대한 필드를 가진 클래스
 */
@Getter
public enum JwtTokenStatus {

	AUTHENTICATED, // 토큰이 유효한 상태
	EXPIRED, // 토큰이 만료된 상태
	INVALID; // 토큰이 유효하지 않은 상태

	@Generated
	private JwtTokenStatus() {
	}
}
