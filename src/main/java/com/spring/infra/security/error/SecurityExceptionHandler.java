package com.spring.infra.security.error;

import org.springframework.security.core.AuthenticationException;
import org.springframework.web.bind.annotation.ExceptionHandler;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.security.SignatureException;
import lombok.Generated;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import javax.servlet.ServletException;

@RestControllerAdvice
public class SecurityExceptionHandler {

	private AccessDeniedHandler accessDeniedHandler;

	@ExceptionHandler
	public SecurityErrorResponse handleAuthenticationException(SecurityAuthException e) {
		return SecurityErrorResponse.valueOf(e.getExceptionRule());
	}

	@ExceptionHandler(AuthenticationException.class)
	public SecurityErrorResponse handleAuthenticationException() {
		return SecurityErrorResponse.valueOf(SecurityExceptionRule.USER_UNAUTHORIZED);
	}

	@ExceptionHandler(SignatureException.class)
	public SecurityErrorResponse handleSignatureException() {
		return SecurityErrorResponse.valueOf(SecurityExceptionRule.SIGNATURE_ERROR);
	}

	@ExceptionHandler(MalformedJwtException.class)
	public SecurityErrorResponse handleMalformedJwtException() {
		return SecurityErrorResponse.valueOf(SecurityExceptionRule.MALFORMED_JWT_ERROR);
	}

	@ExceptionHandler(ExpiredJwtException.class)
	public SecurityErrorResponse handleExpiredJwtException() {
		return SecurityErrorResponse.valueOf(SecurityExceptionRule.EXPIRED_JWT_ERROR);
	}

	@ExceptionHandler
	public void handleAccessDeniedException(
            AccessDeniedException ex,
            HttpServletRequest request,
            HttpServletResponse response
    ) throws IOException, ServletException {
		accessDeniedHandler.handle(request, response, ex);
	}

	@Generated
	public SecurityExceptionHandler(final AccessDeniedHandler accessDeniedHandler) {
		this.accessDeniedHandler = accessDeniedHandler;
	}
}
