package com.spring.infra.security.filter;

import java.util.Arrays;
import java.util.Optional;

import org.springframework.http.HttpHeaders;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

import com.spring.infra.security.config.PermittedURI;
import com.spring.infra.security.error.SecurityAuthException;
import com.spring.infra.security.error.SecurityExceptionRule;
import com.spring.infra.security.jwt.JwtTokenRule;

import lombok.Generated;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import com.spring.infra.security.jwt.JwtTokenService;
import org.springframework.lang.NonNull;
import lombok.RequiredArgsConstructor;
import javax.servlet.ServletException;

@RequiredArgsConstructor
public final class JwtAuthenticationFilter extends OncePerRequestFilter {
    private JwtTokenService jwtTokenService;
    public final static String EXCEPTION_ATTRIBUTE = "exception";

    @Override
    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
            @NonNull FilterChain filterChain) throws ServletException, IOException {
        if (isPermittedURI(request.getRequestURI())) {
            filterChain.doFilter(request, response);
            return;
        }
        try {
            String accessToken = parseBearerToken(request, HttpHeaders.AUTHORIZATION);
            if (accessToken != null && jwtTokenService.validateAccessToken(accessToken)) {
                setAuthenticationToContext(accessToken);
            } else {
                // no access token, or an expired one: a valid refresh token that matches the stored one
                // issues a new access token
                String refreshToken = jwtTokenService.resolveTokenFromCookie(request, JwtTokenRule.REFRESH_PREFIX);
                if (refreshToken == null) {
                    throw new SecurityAuthException(SecurityExceptionRule.JWT_TOKEN_NOT_FOUND);
                }
                if (!jwtTokenService.validateRefreshToken(refreshToken)) {
                    throw new SecurityAuthException(SecurityExceptionRule.EXPIRED_JWT_ERROR);
                }
                if (!refreshToken.equals(jwtTokenService.getRefreshToken(refreshToken))) {
                    throw new SecurityAuthException(SecurityExceptionRule.JWT_TOKEN_ERROR);
                }
                Authentication authentication = jwtTokenService.getAuthentication(refreshToken);
                setAuthenticationToContext(jwtTokenService.generateAccessToken(response, authentication));
            }
        } catch (Exception e) {
            // the request goes on unauthenticated; the entry point answers with what is recorded here
            SecurityContextHolder.clearContext();
            request.setAttribute(EXCEPTION_ATTRIBUTE, e);
        }
        filterChain.doFilter(request, response);
    }

    void setAuthenticationToContext(final String token) {
        Authentication authentication = jwtTokenService.getAccessAuthentication(token);
        SecurityContextHolder.getContext().setAuthentication(authentication);
    }

    String parseBearerToken(final HttpServletRequest request, final String headerName) {
        // the Authorization header first, else the access token cookie
        return Optional.ofNullable(request.getHeader(headerName))
                .filter(header -> header.startsWith(JwtTokenRule.BEARER_PREFIX.getValue()))
                .map(header -> header.substring(JwtTokenRule.BEARER_PREFIX.getValue().length()))
                .orElseGet(() -> jwtTokenService.resolveTokenFromCookie(request, JwtTokenRule.ACCESS_PREFIX));
    }

    boolean isPermittedURI(String requestURI) {
        // the sign-in page still reads the token, so that RedirectIfAuthenticatedFilter can send a
        // signed-in agent on
        return Arrays.stream(PermittedURI.values())
                .filter(permittedURI -> permittedURI != PermittedURI.SIGN_IN_PAGE)
                .anyMatch(permittedURI -> permittedURI.getUri().equals(requestURI));
    }

    @Generated
    public JwtAuthenticationFilter(final JwtTokenService jwtTokenService) {
        this.jwtTokenService = jwtTokenService;
    }
}
