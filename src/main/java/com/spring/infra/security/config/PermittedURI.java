package com.spring.infra.security.config;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 인증 없이 열 수 있는 URI
 */
@Getter
@RequiredArgsConstructor
public enum PermittedURI {

	USER_SIGN_IN("/api/sign-in"), // JSON 로그인 (AuthenticationProcessingFilter)
	SIGN_IN_PAGE("/sign-in"), // 로그인 화면
	ERROR("/error"); // 에러 화면

	private final String uri;
}
