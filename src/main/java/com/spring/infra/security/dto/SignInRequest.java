package com.spring.infra.security.dto;

/**
 * JSON 로그인 요청 본문
 */
public record SignInRequest(String userId, String password) {
}
