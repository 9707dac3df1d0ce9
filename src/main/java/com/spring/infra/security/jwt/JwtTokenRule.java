package src.main.java.com.spring.infra.security.jwt;

import lombok.Generated;

import unnamed.Getter;
import unnamed.RequiredArgsConstructor;

/**
 * 토큰의 prefix, 또는 key값에 대한 상수를 담고있는 클래스
 */
@RequiredArgsConstructor
@Getter
public final class JwtTokenRule {

	// 발급 설정
	public static JwtTokenRule JWT_ISSUE_HEADER;
	// prefix 설정
	public static JwtTokenRule ACCESS_PREFIX;
	public static JwtTokenRule REFRESH_PREFIX;
	public static JwtTokenRule BEARER_PREFIX;

	// key 설정
	public static JwtTokenRule AUTHORITIES_KEY;
	public static JwtTokenRule USER_ID;
	public static JwtTokenRule USER_NAME;

	private String value;

	@Generated
	JwtTokenRule(String name, int ordinal, final String value) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.jwt\" does not match the expected package \"src.main.java.com.spring.infra.security.jwt\"\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tString cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tThe constructor JwtTokenRule(String) refers to the missing type String\n\tString cannot be resolved to a type\n");
	}

	@Generated
	public String getValue() {
		throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}
}
