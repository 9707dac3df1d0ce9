/*
 * Keyed by userId, so each save replaces that agent's previous token, and the contents are lost on
 * restart. The concurrent map lets parallel requests share it without extra locking. A get for an
 * unknown user returns null.
 */
package com.spring.infra.security.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * 사용자마다 마지막으로 발급한 refresh token 하나를 메모리에 보관한다
 */
@Service
public class RefreshTokenService {

	private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();

	public void saveRefreshToken(String userId, String refreshToken) {
		refreshTokens.put(userId, refreshToken);
	}

	public String getRefreshToken(String userId) {
		return refreshTokens.get(userId);
	}

	public void deleteRefreshToken(String userId) {
		refreshTokens.remove(userId);
	}
}
