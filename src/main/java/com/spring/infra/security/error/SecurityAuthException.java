package src.main.java.com.spring.infra.security.error;

import lombok.Generated;

import unnamed.Getter;

@Getter
public class SecurityAuthException {

	private SecurityExceptionRule exceptionRule;

	public SecurityAuthException() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import org.springframework cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n\tString cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n");
	}

	public SecurityAuthException(String msg) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import org.springframework cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n\tString cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n");
	}

	public SecurityAuthException(SecurityExceptionRule exceptionRule) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import org.springframework cannot be resolved\n\tThe import lombok.Getter cannot be resolved\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n\tString cannot be resolved to a type\n\tThe method getMessage() from the type SecurityExceptionRule refers to the missing type String\n");
	}

	@Generated
	public SecurityExceptionRule getExceptionRule() {
		throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tGetter cannot be resolved to a type\n");
	}
}
