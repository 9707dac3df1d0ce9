package src.main.java.com.spring.infra.security.error;

import lombok.Generated;

import unnamed.Getter;
import unnamed.HttpStatus;
import unnamed.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public final class SecurityExceptionRule {

	public static SecurityExceptionRule SYSTEM_ERROR;
	public static SecurityExceptionRule UNSUPPORTED_MEDIA_ERROR;
	public static SecurityExceptionRule USER_BAD_REQUEST;
	public static SecurityExceptionRule USER_UNAUTHORIZED;
	public static SecurityExceptionRule USER_NOT_PASSWORD;
	public static SecurityExceptionRule USER_FORBIDDEN;
	public static SecurityExceptionRule USER_NOT_APPROVED;
	public static SecurityExceptionRule JWT_TOKEN_ERROR;
	public static SecurityExceptionRule JWT_TOKEN_NOT_FOUND;
	public static SecurityExceptionRule SIGNATURE_ERROR;
	public static SecurityExceptionRule MALFORMED_JWT_ERROR;
	public static SecurityExceptionRule EXPIRED_JWT_ERROR;

	private HttpStatus status;
	private String message;

	SecurityExceptionRule(String name, int ordinal, HttpStatus status, String message) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tHttpStatus cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tErrorRule cannot be resolved to a type\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
	}

	public SecurityExceptionRule message(final String message) {
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
	}

	@Generated
	public HttpStatus getStatus() {
		throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}

	@Generated
	public String getMessage() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Generated
	SecurityExceptionRule(String name, int ordinal, final HttpStatus status) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import org.springframework cannot be resolved\n\tThe import com.spring cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tHttpStatus cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tErrorRule cannot be resolved to a type\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a variable\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tImplicit super constructor Enum(String, int) is undefined. Must explicitly invoke another constructor\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpStatus cannot be resolved to a type\n\tString cannot be resolved to a type\n");
	}
}
