package com.spring.infra.security.config;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 인증 후 이동할 URI
 */
@Getter
@RequiredArgsConstructor
public enum SecurityURI {

	REDIRECT_URI("/dashboard"); // 로그인한 상담원이 가는 화면

	private final String uri;
}
