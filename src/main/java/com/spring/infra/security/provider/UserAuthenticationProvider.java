/*
 * Checks a login by loading the stored user through the UserDetailsService and comparing the
 * submitted password with the stored encoded one through the PasswordEncoder. On a match it
 * returns an authenticated token that carries the UserPrincipal and its authorities. supports
 * limits this provider to username-and-password token requests.
 */
package com.spring.infra.security.provider;

import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

import com.spring.infra.security.dto.UserPrincipal;
import com.spring.infra.security.error.SecurityAuthException;
import com.spring.infra.security.error.SecurityExceptionRule;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Component
public class UserAuthenticationProvider implements AuthenticationProvider {
    private final PasswordEncoder passwordEncoder;
    private final UserDetailsService userDetailsService;

    @Override
    @Transactional
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {
        final String userId = authentication.getName();
        // String.valueOf turns null credentials into the text "null" instead of throwing, so the
        // comparison still runs.
        final String passwd = String.valueOf(authentication.getCredentials());

        // The cast requires the UserDetailsService to return a UserPrincipal; any other
        // UserDetails type would fail here with a ClassCastException.
        UserPrincipal userDetail = (UserPrincipal) userDetailsService.loadUserByUsername(userId);

        // A wrong password ends here with USER_NOT_PASSWORD, and no token is returned.
        if (isNotMatches(passwd, userDetail.getPassword())) {
            throw new SecurityAuthException(SecurityExceptionRule.USER_NOT_PASSWORD);
        }

        // The principal is the UserPrincipal and the credentials are null, so the raw password goes no
        // further; the three-argument constructor marks the token authenticated.
        return new UsernamePasswordAuthenticationToken(userDetail, null, userDetail.getAuthorities());
    }

    @Override
    public boolean supports(Class<?> authentication) {
        // True when the requested class is UsernamePasswordAuthenticationToken itself or one of
        // its supertypes, because the check runs from the argument toward the token class.
        return authentication.isAssignableFrom(UsernamePasswordAuthenticationToken.class);
    }

    /**
     * Negates matches so the guard in authenticate reads as a failure check; the raw password goes
     * first and the encoded one second.
     */
    boolean isNotMatches(String password, String encodePassword) {
        return !passwordEncoder.matches(password, encodePassword);
    }
}
