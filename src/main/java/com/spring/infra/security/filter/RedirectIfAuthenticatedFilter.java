/*
 * Sends an agent who is already authenticated away from the sign-in page to the redirect URI;
 * every other request goes on down the chain. It sees an authentication only if an earlier filter
 * has put one in the security context for this request.
 */
package com.spring.infra.security.filter;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

import com.spring.infra.security.config.PermittedURI;
import com.spring.infra.security.config.SecurityURI;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import org.springframework.lang.NonNull;
import javax.servlet.ServletException;

public class RedirectIfAuthenticatedFilter extends OncePerRequestFilter {

    public RedirectIfAuthenticatedFilter() {
        super();
    }

    @Override
    protected void doFilterInternal(@NonNull HttpServletRequest request, @NonNull HttpServletResponse response,
            @NonNull FilterChain filterChain) throws ServletException, IOException {
        String requestURI = request.getRequestURI();
        // This is null when no earlier filter set one, and the request then simply passes on.
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        // a signed-in agent has no business on the sign-in page
        if (authentication != null && authentication.isAuthenticated()
                && PermittedURI.SIGN_IN_PAGE.getUri().equals(requestURI)) {
            response.sendRedirect(SecurityURI.REDIRECT_URI.getUri());
            // Returning without calling the chain ends handling here, so the sign-in page is never
            // rendered for this request.
            return;
        }
        filterChain.doFilter(request, response);
    }
}
