package com.spring.infra.security.jwt;

import lombok.Generated;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;
import lombok.Getter;

@Getter
@ConstructorBinding
@ConfigurationProperties
public final class JwtProperties {

	private TokenProperties accessToken; // Access token 속성
	private TokenProperties refreshToken; // Refresh token 속성

	@Generated
	public TokenProperties getAccessToken() {
		return accessToken;
	}

	@Generated
	public TokenProperties getRefreshToken() {
		return refreshToken;
	}

	@Generated
	public JwtProperties(final TokenProperties accessToken, final TokenProperties refreshToken) {
		this.accessToken = accessToken;
		this.refreshToken = refreshToken;
	}

	/**
	 * 토큰의 비밀 키와 만료 시간을 설정하는 내부 클래스
	 */
	@Getter
	public static class TokenProperties {
		private String secret; // 비밀 키
		private long expiration; // 만료 기간

		@Generated
		public String getSecret() {
			return secret;
		}

		@Generated
		public long getExpiration() {
			return expiration;
		}

		@Generated
		public TokenProperties(final String secret, final long expiration) {
			this.secret = secret;
			this.expiration = expiration;
		}
	}
}
