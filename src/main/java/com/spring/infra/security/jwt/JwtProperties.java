package src.main.java.com.spring.infra.security.jwt;

import lombok.Generated;

import unnamed.ConfigurationProperties;
import unnamed.ConstructorBinding;
import unnamed.Getter;
import unnamed.RequiredArgsConstructor;

@Getter
@ConstructorBinding
@ConfigurationProperties
@RequiredArgsConstructor
public final class JwtProperties {

	private TokenProperties accessToken; // Access token 속성
	private TokenProperties refreshToken; // Refresh token 속성

	@Generated
	public TokenProperties getAccessToken() {
		throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}

	@Generated
	public TokenProperties getRefreshToken() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Generated
	public JwtProperties(final TokenProperties accessToken, final TokenProperties refreshToken) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tConstructorBinding cannot be resolved to a type\n\tConfigurationProperties cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tRequiredArgsConstructor cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tString cannot be resolved to a type\n");
	}

	/**
	 * 토큰의 비밀 키와 만료 시간을 설정하는 내부 클래스
	 */
	@Getter
	@RequiredArgsConstructor
	public static class TokenProperties {
		private String secret; // 비밀 키
		private long expiration; // 만료 기간

		@Generated
		public String getSecret() {
			throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
		}

		@Generated
		public long getExpiration() {
			throw new Error("Unresolved compilation problem: \n");
		}

		@Generated
		public TokenProperties(final String secret, final long expiration) {
			throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tConstructorBinding cannot be resolved to a type\n\tConfigurationProperties cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tRequiredArgsConstructor cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tString cannot be resolved to a type\n");
		}
	}
}
