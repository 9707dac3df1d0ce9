package com.spring.infra.security.error;

import lombok.Generated;

import lombok.Getter;
import org.springframework.security.core.AuthenticationException;

@Getter
public class SecurityAuthException extends AuthenticationException {

	private SecurityExceptionRule exceptionRule;

	public SecurityAuthException() {
		super(SecurityExceptionRule.SYSTEM_ERROR.getMessage());
		this.exceptionRule = SecurityExceptionRule.SYSTEM_ERROR;
	}

	public SecurityAuthException(String msg) {
		super(msg);
	}

	public SecurityAuthException(SecurityExceptionRule exceptionRule) {
		super(exceptionRule.getMessage());
		this.exceptionRule = exceptionRule;
	}

	@Generated
	public SecurityExceptionRule getExceptionRule() {
		return exceptionRule;
	}
}
