/*
 * Handles JSON sign-in. A POST to the sign-in URI must carry a JSON content type, its body is read
 * into a SignInRequest, and both fields must have text. The credentials then go to the
 * authentication manager, and only an approved principal comes back. Each failed check throws a
 * SecurityAuthException with its own rule.
 */
package com.spring.infra.security.filter;

import java.util.Objects;

import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.web.authentication.AbstractAuthenticationProcessingFilter;
import org.springframework.util.StringUtils;

import com.spring.infra.security.config.PermittedURI;
import com.spring.infra.security.dto.UserPrincipal;
import com.spring.infra.security.error.SecurityAuthException;
import com.spring.infra.security.error.SecurityExceptionRule;

import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import com.fasterxml.jackson.databind.ObjectMapper;
import javax.servlet.ServletException;
import com.spring.infra.security.dto.SignInRequest;

public class AuthenticationProcessingFilter extends AbstractAuthenticationProcessingFilter {
    private static final String DEFAULT_LOGIN_REQUEST_URI = PermittedURI.USER_SIGN_IN.getUri();
    private static final String HTTP_METHOD = "POST";
    /**
     * Only requests that match both this path and POST reach attemptAuthentication; the base class
     * passes every other request down the chain untouched.
     */
    private static final AntPathRequestMatcher DEFAULT_LOGIN_PATH_REQUEST_MATCHER =
            new AntPathRequestMatcher(DEFAULT_LOGIN_REQUEST_URI, HTTP_METHOD);
    private ObjectMapper objectMapper;

    public AuthenticationProcessingFilter(ObjectMapper objectMapper) {
        super(DEFAULT_LOGIN_PATH_REQUEST_MATCHER);
        this.objectMapper = objectMapper;
    }

    @Override
    public Authentication attemptAuthentication(HttpServletRequest request, HttpServletResponse response)
            throws AuthenticationException, IOException, ServletException {
        // This is checked before the body is read, so a form post or a missing content type never
        // reaches the JSON parser.
        if (!isValidRequestType(request)) {
            throw new SecurityAuthException(SecurityExceptionRule.UNSUPPORTED_MEDIA_ERROR);
        }
        // The body stream is read only once, here; malformed JSON comes out of readValue as an
        // IOException, not as USER_BAD_REQUEST.
        SignInRequest signInRequest = objectMapper.readValue(request.getInputStream(), SignInRequest.class);
        if (!isValidRequest(signInRequest)) {
            throw new SecurityAuthException(SecurityExceptionRule.USER_BAD_REQUEST);
        }
        // A wrong password or an unknown user fails inside authenticate, so the approval check
        // below runs only for credentials that matched.
        Authentication authentication = getAuthenticationManager().authenticate(
                new UsernamePasswordAuthenticationToken(signInRequest.userId(), signInRequest.password()));
        // the password matched: an agent still waiting for approval gets no token
        UserPrincipal userPrincipal = (UserPrincipal) authentication.getPrincipal();
        if (!userPrincipal.isApproved()) {
            throw new SecurityAuthException(SecurityExceptionRule.USER_NOT_APPROVED);
        }
        return authentication;
    }

    /**
     * The content type only has to start with application/json, so
     * "application/json;charset=UTF-8" passes; a null content type becomes an empty string and
     * fails.
     */
    boolean isValidRequestType(HttpServletRequest request) {
        return Objects.equals(request.getMethod(), HttpMethod.POST.name())
                && Objects.toString(request.getContentType(), "").startsWith(MediaType.APPLICATION_JSON_VALUE);
    }

    /**
     * hasText refuses null, empty and whitespace-only values, so a userId of "  " is turned away
     * before authentication.
     */
    boolean isValidRequest(SignInRequest signInRequest) {
        return StringUtils.hasText(signInRequest.userId()) && StringUtils.hasText(signInRequest.password());
    }
}
