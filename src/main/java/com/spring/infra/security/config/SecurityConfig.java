/*
 * Builds the single filter chain. The JSON sign-in filter takes the form-login slot, and the JWT
 * and redirect filters sit before LogoutFilter. Every outcome body is written here through the
 * shared ObjectMapper. Errors become a SecurityErrorResponse sent with the status of a
 * SecurityExceptionRule. The token filter hands its failure to the entry point through a request
 * attribute instead of throwing it.
 */
package com.spring.infra.security.config;

import java.io.IOException;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;
import org.springframework.security.web.authentication.logout.LogoutFilter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spring.infra.security.dto.SignResponse;
import com.spring.infra.security.error.SecurityAuthException;
import com.spring.infra.security.error.SecurityErrorResponse;
import com.spring.infra.security.error.SecurityExceptionRule;
import com.spring.infra.security.filter.AuthenticationProcessingFilter;
import com.spring.infra.security.filter.JwtAuthenticationFilter;
import com.spring.infra.security.filter.RedirectIfAuthenticatedFilter;
import com.spring.infra.security.jwt.JwtTokenService;
import com.spring.infra.security.provider.UserAuthenticationProvider;

import lombok.RequiredArgsConstructor;

/**
 * Stateless security: JSON sign-in issues JWT cookies, every other request is authenticated by its
 * access token (or renewed by its refresh token), sign-out clears both.
 */
@Configuration
@RequiredArgsConstructor
public class SecurityConfig {

	/**
	 * Writes every JSON body in this class and is also given to the sign-in filter.
	 */
	private final ObjectMapper objectMapper;
	private final JwtTokenService jwtTokenService;

	/**
	 * Declared static so Spring can create the encoder without first constructing this
	 * configuration.
	 */
	@Bean
	public static PasswordEncoder passwordEncoder() {
		return new BCryptPasswordEncoder();
	}

	@Bean
	public AccessDeniedHandler accessDeniedHandler() {
		// Requests that are authenticated but not permitted get USER_FORBIDDEN as JSON, with that
		// rule's status.
		return (request, response, e) -> writeError(response, SecurityExceptionRule.USER_FORBIDDEN);
	}

	@Bean
	public SecurityFilterChain securityFilterChain(HttpSecurity http,
		UserAuthenticationProvider userAuthenticationProvider) throws Exception {
		// The filter gets its own ProviderManager with only the agent provider. A failed sign-in
		// answers with the rule carried by a SecurityAuthException, or USER_UNAUTHORIZED for any
		// other exception.
		AuthenticationProcessingFilter signInFilter = new AuthenticationProcessingFilter(objectMapper);
		signInFilter.setAuthenticationManager(new ProviderManager(userAuthenticationProvider));
		signInFilter.setAuthenticationSuccessHandler(this::onSignIn);
		signInFilter.setAuthenticationFailureHandler((request, response, e) -> writeError(response, ruleOf(e)));

		// STATELESS means security creates no HttpSession, so each request is authenticated from
		// its own tokens.
		return http
			.csrf().disable()
			.httpBasic().disable()
			.formLogin().disable()
			.sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
			.authorizeRequests(requests -> requests
				.antMatchers(Arrays.stream(PermittedURI.values()).map(PermittedURI::getUri).toArray(String[]::new))
				.permitAll()
				.anyRequest().authenticated())
			.exceptionHandling(handling -> handling
				.authenticationEntryPoint(this::onUnauthenticated)
				.accessDeniedHandler(accessDeniedHandler()))
			.logout(logout -> logout
				.addLogoutHandler((request, response, authentication) -> {
					// When the JWT filter established no agent, there is no user whose refresh
					// token could be dropped, but the cookies are still cleared.
					if (authentication != null) {
						jwtTokenService.deleteRefreshToken(authentication.getName());
					}
					jwtTokenService.deleteCookie(response);
				})
				.logoutSuccessUrl(PermittedURI.SIGN_IN_PAGE.getUri()))
			// both run before the logout, so that signing out knows the agent
			.addFilterBefore(new JwtAuthenticationFilter(jwtTokenService), LogoutFilter.class)
			.addFilterBefore(new RedirectIfAuthenticatedFilter(), LogoutFilter.class)
			.addFilterAt(signInFilter, UsernamePasswordAuthenticationFilter.class)
			.build();
	}

	private void onSignIn(HttpServletRequest request, HttpServletResponse response, Authentication authentication)
		throws IOException {
		// Both tokens go onto the response before the body is written. The body is a SignResponse
		// carrying true and the /dashboard URI.
		jwtTokenService.generateAccessToken(response, authentication);
		jwtTokenService.generateRefreshToken(response, authentication);
		// Content type is set before getWriter, so the writer is created for a JSON response.
		response.setContentType(MediaType.APPLICATION_JSON_VALUE);
		objectMapper.writeValue(response.getWriter(), SignResponse.of(true, SecurityURI.REDIRECT_URI.getUri()));
	}

	/**
	 * A browser is sent to the sign-in page; any other client gets the rule of what the token
	 * filter recorded.
	 */
	private void onUnauthenticated(HttpServletRequest request, HttpServletResponse response,
		AuthenticationException e) throws IOException {
		// An Accept value such as text/html,application/xhtml+xml means a browser and gets the
		// redirect. An application/json request, or one with no Accept header, falls through to
		// the JSON error.
		String accept = request.getHeader(HttpHeaders.ACCEPT);
		if (accept != null && accept.contains(MediaType.TEXT_HTML_VALUE)) {
			response.sendRedirect(PermittedURI.SIGN_IN_PAGE.getUri());
			return;
		}
		// Reads whatever JwtAuthenticationFilter stored. A null value or a
		// non-SecurityAuthException yields USER_UNAUTHORIZED.
		writeError(response, ruleOf(request.getAttribute(JwtAuthenticationFilter.EXCEPTION_ATTRIBUTE)));
	}

	/**
	 * Takes Object so it serves both the failure handler's exception and the raw request
	 * attribute.
	 */
	private static SecurityExceptionRule ruleOf(Object exception) {
		return exception instanceof SecurityAuthException securityAuthException
			? securityAuthException.getExceptionRule()
			: SecurityExceptionRule.USER_UNAUTHORIZED;
	}

	/**
	 * Status is set before the body, because it cannot change once the writer has flushed.
	 */
	private void writeError(HttpServletResponse response, SecurityExceptionRule rule) throws IOException {
		response.setStatus(rule.getStatusCode());
		response.setContentType(MediaType.APPLICATION_JSON_VALUE);
		objectMapper.writeValue(response.getWriter(), SecurityErrorResponse.valueOf(rule));
	}
}
