/*
 * Turns a SecurityExceptionRule into the shared ErrorResponse form, with the superclass building
 * the response from that rule.
 */
package com.spring.infra.security.error;

import com.spring.common.error.ErrorResponse;

public class SecurityErrorResponse extends ErrorResponse {

	protected SecurityErrorResponse(SecurityExceptionRule exceptionRule) {
		super(exceptionRule);
	}

	/**
	 * The security exception handler builds each of its error responses through this factory.
	 */
	public static SecurityErrorResponse valueOf(SecurityExceptionRule securityExceptionRule) {
		return new SecurityErrorResponse(securityExceptionRule);
	}
}
