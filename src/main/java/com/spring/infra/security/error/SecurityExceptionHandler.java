package src.main.java.com.spring.infra.security.error;

import lombok.Generated;

import unnamed.AccessDeniedException;
import unnamed.AccessDeniedHandler;
import unnamed.HttpServletRequest;
import unnamed.HttpServletResponse;
import unnamed.IOException;
import unnamed.RequiredArgsConstructor;
import unnamed.RestControllerAdvice;
import unnamed.ServletException;

@RestControllerAdvice
@RequiredArgsConstructor
public class SecurityExceptionHandler {

	private AccessDeniedHandler accessDeniedHandler;

	public SecurityErrorResponse handleAuthenticationException(SecurityAuthException e) {
		throw new Error("Unresolved compilation problem: \n\tExceptionHandler cannot be resolved to a type\n");
	}

	public SecurityErrorResponse handleAuthenticationException() {
		throw new Error("Unresolved compilation problems: \n\tExceptionHandler cannot be resolved to a type\n\tAuthenticationException cannot be resolved to a type\n");
	}

	public SecurityErrorResponse handleSignatureException() {
		throw new Error("Unresolved compilation problems: \n\tExceptionHandler cannot be resolved to a type\n\tSignatureException cannot be resolved to a type\n");
	}

	public SecurityErrorResponse handleMalformedJwtException() {
		throw new Error("Unresolved compilation problems: \n\tExceptionHandler cannot be resolved to a type\n\tMalformedJwtException cannot be resolved to a type\n");
	}

	public SecurityErrorResponse handleExpiredJwtException() {
		throw new Error("Unresolved compilation problems: \n\tExceptionHandler cannot be resolved to a type\n\tExpiredJwtException cannot be resolved to a type\n");
	}

	public void handleAccessDeniedException(
            AccessDeniedException ex,
            HttpServletRequest request,
            HttpServletResponse response
    ) throws IOException, ServletException {
		throw new Error("Unresolved compilation problems: \n\tExceptionHandler cannot be resolved to a type\n\tAccessDeniedException cannot be resolved to a type\n\tAccessDeniedException cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tHttpServletResponse cannot be resolved to a type\n\tIOException cannot be resolved to a type\n\tServletException cannot be resolved to a type\n\tAccessDeniedHandler cannot be resolved to a type\n");
	}

	@Generated
	public SecurityExceptionHandler(final AccessDeniedHandler accessDeniedHandler) {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.spring.infra.security.error\" does not match the expected package \"src.main.java.com.spring.infra.security.error\"\n\tThe import java.io cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import io cannot be resolved\n\tThe import io cannot be resolved\n\tThe import io cannot be resolved\n\tThe import lombok.RequiredArgsConstructor cannot be resolved\n\tRestControllerAdvice cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tlombok cannot be resolved to a type\n\tAccessDeniedHandler cannot be resolved to a type\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tAccessDeniedHandler cannot be resolved to a type\n\tRequiredArgsConstructor cannot be resolved to a type\n\tAccessDeniedHandler cannot be resolved to a type\n");
	}
}
