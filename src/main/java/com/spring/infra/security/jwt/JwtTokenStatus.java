package src.main.java.com.spring.infra.security.jwt;

import lombok.Generated;

import unnamed.Getter;
import unnamed.RequiredArgsConstructor;

/**
 * Jwt의 유효성을 판단할 '상태'에 대한 필드를 가진 클래스
 */
@RequiredArgsConstructor
@Getter
public final class JwtTokenStatus {

	public static JwtTokenStatus AUTHENTICATED; // 토큰이 유효한 상태
	public static JwtTokenStatus EXPIRED; // 토큰이 만료된 상태
	public static JwtTokenStatus INVALID; // 토큰이 유효하지 않은 상태

	@Generated
	private JwtTokenStatus(String name, int ordinal) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tRequiredArgsConstructor cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}
}
