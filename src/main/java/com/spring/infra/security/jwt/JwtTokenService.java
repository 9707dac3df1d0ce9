/*
 * Issues access and refresh tokens as HttpOnly cookies in Set-Cookie headers, reads them back from
 * request cookies, validates them and turns their claims into Spring Security authentications.
 * Signing keys and lifetimes are computed once in the constructor and shared by every method.
 * Access tokens are always read with the access key and refresh tokens with the refresh key.
 * Issuing a refresh token also stores it through RefreshTokenService under the authentication
 * name, so getRefreshToken can later look it up by the user a refresh token names.
 */
package com.spring.infra.security.jwt;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.servlet.http.Cookie;

import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import com.spring.infra.security.dto.UserPrincipal;
import com.spring.infra.security.error.SecurityAuthException;
import com.spring.infra.security.error.SecurityExceptionRule;

import org.springframework.security.core.Authentication;
import io.jsonwebtoken.Claims;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.security.Key;
import com.spring.infra.security.service.RefreshTokenService;
import org.springframework.http.ResponseCookie;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.spring.infra.security.service.UserAuthenticationService;

@Service
public class JwtTokenService {

	private JwtTokenUtil jwtTokenUtil;
	private JwtTokenGenerator jwtTokenGenerator;
	private UserAuthenticationService userAuthenticationService;
	private RefreshTokenService refreshTokenService;

	/**
	 * Keys are derived once here rather than per call. Expirations are in minutes, matching the
	 * generator's ChronoUnit.MINUTES and the Duration.ofMinutes in setTokenToCookie.
	 */
	private Key accessSecretKey;
	private Key refreshSecretKey;
	private long accessExpiration;
	private long refreshExpiration;

	public JwtTokenService(
		JwtTokenUtil jwtTokenUtil,
		JwtTokenGenerator jwtTokenGenerator,
		UserAuthenticationService userAuthenticationService,
		RefreshTokenService refreshTokenService,
		JwtProperties jwtProperties) {
		this.jwtTokenUtil = jwtTokenUtil;
		this.jwtTokenGenerator = jwtTokenGenerator;
		this.userAuthenticationService = userAuthenticationService;
		this.refreshTokenService = refreshTokenService;
		this.accessSecretKey = jwtTokenUtil.getSigningKey(jwtProperties.getAccessToken().getSecret());
		this.refreshSecretKey = jwtTokenUtil.getSigningKey(jwtProperties.getRefreshToken().getSecret());
		this.accessExpiration = jwtProperties.getAccessToken().getExpiration();
		this.refreshExpiration = jwtProperties.getRefreshToken().getExpiration();
	}

	/**
	 * @param response
	 * @param authentication
	 * @return AccessToken
	 */
	public String generateAccessToken(HttpServletResponse response, Authentication authentication) {
		String accessToken = jwtTokenGenerator.generateAccessToken(authentication);
		// The cookie max age uses the same minute count as the token expiry, so with an expiration
		// of 30 both the cookie and the token last 30 minutes.
		ResponseCookie cookie = setTokenToCookie(JwtTokenRule.ACCESS_PREFIX.getValue(), accessToken, accessExpiration);
		response.addHeader(JwtTokenRule.JWT_ISSUE_HEADER.getValue(), cookie.toString());
		return accessToken;
	}

	/**
	 * @param response
	 * @param authentication
	 * @return RefreshToken
	 */
	@Transactional
	public String generateRefreshToken(HttpServletResponse response, Authentication authentication) {
		String refreshToken = jwtTokenGenerator.generateRefreshToken(authentication);
		ResponseCookie cookie = setTokenToCookie(JwtTokenRule.REFRESH_PREFIX.getValue(), refreshToken, refreshExpiration);
		response.addHeader(JwtTokenRule.JWT_ISSUE_HEADER.getValue(), cookie.toString());
		// The token is stored under authentication.getName() only after its cookie header has been
		// added.
		saveRefreshToken(authentication.getName(), refreshToken);
		return refreshToken;
	}

	/**
	 * Path "/" sends the cookie with every request to the application, and HttpOnly keeps it out
	 * of reach of page scripts. A max age of 0 makes the browser drop the cookie, which
	 * deleteCookie relies on.
	 */
	ResponseCookie setTokenToCookie(String tokenPrefix, String token, long maxAgeMinutes) {
		return ResponseCookie.from(tokenPrefix, token)
			.path("/")
			.httpOnly(true)
			.maxAge(Duration.ofMinutes(maxAgeMinutes))
			.build();
	}

	public void validateToken(String token) {
		getUserClaims(token, accessSecretKey);
	}

	public boolean validateAccessToken(String token) {
		return isAuthenticated(jwtTokenUtil.getTokenStatus(token, accessSecretKey));
	}

	public boolean validateRefreshToken(String token) {
		return isAuthenticated(jwtTokenUtil.getTokenStatus(token, refreshSecretKey));
	}

	/**
	 * true for a valid token, false for an expired one; a forged or malformed token is refused.
	 */
	private boolean isAuthenticated(JwtTokenStatus status) {
		if (status == JwtTokenStatus.INVALID) {
			throw new SecurityAuthException(SecurityExceptionRule.JWT_TOKEN_ERROR);
		}
		return status == JwtTokenStatus.AUTHENTICATED;
	}

	public String resolveTokenFromCookie(HttpServletRequest request, JwtTokenRule tokenPrefix) {
		// A request without any cookie has no token at all; a missing cookie of this name gives null.
		Cookie[] cookies = request.getCookies();
		if (cookies == null) {
			throw new SecurityAuthException(SecurityExceptionRule.JWT_TOKEN_NOT_FOUND);
		}
		// If several cookies share the name, the first one in request order wins.
		return Arrays.stream(cookies)
			.filter(cookie -> cookie.getName().equals(tokenPrefix.getValue()))
			.map(Cookie::getValue)
			.findFirst()
			.orElse(null);
	}

	public Authentication getAccessAuthentication(String token) {
		Claims claims = getUserClaims(token, accessSecretKey);
		// The auth claim holds the comma-joined authority names written by
		// JwtTokenGenerator.createClaims, so "ROLE_USER,ROLE_ADMIN" becomes two authorities.
		List<SimpleGrantedAuthority> authorities = Arrays.stream(
				claims.get(JwtTokenRule.AUTHORITIES_KEY.getValue(), String.class).split(","))
			.map(SimpleGrantedAuthority::new)
			.collect(Collectors.toList());
		// The principal is rebuilt from the token claims alone, with no user lookup, unlike
		// getAuthentication.
		UserPrincipal principal = UserPrincipal.builder()
			.userId(claims.get(JwtTokenRule.USER_ID.getValue(), String.class))
			.nickname(claims.get(JwtTokenRule.USER_NAME.getValue(), String.class))
			.authorities(authorities)
			.build();
		return new UsernamePasswordAuthenticationToken(principal, "", authorities);
	}

	public Authentication getAuthentication(String token) {
		// getUserPk reads the subject with the refresh key, so the token passed here must be a
		// refresh token. The user is then reloaded by that userId.
		UserDetails userDetails = userAuthenticationService.loadUserByUsername(getUserPk(token));
		return new UsernamePasswordAuthenticationToken(userDetails, "", userDetails.getAuthorities());
	}

	public void saveRefreshToken(String userId, String token) {
		refreshTokenService.saveRefreshToken(userId, token);
	}

	public String getRefreshToken(String token) {
		// The refresh token stored for the user this refresh token names
		return refreshTokenService.getRefreshToken(getUserPk(token));
	}

	public void deleteRefreshToken(String key) {
		refreshTokenService.deleteRefreshToken(key);
	}

	/**
	 * The caller chooses the key, which decides whether an access or a refresh token is accepted.
	 */
	Claims getUserClaims(String token, Key key) {
		return jwtTokenUtil.getClaims(token, key);
	}

	public String getUserPk(String token) {
		// The subject (userId) of a refresh token
		return getUserClaims(token, refreshSecretKey).getSubject();
	}

	/**
	 * addHeader is used rather than setHeader so that both Set-Cookie headers survive. Each cookie
	 * is reissued with an empty value and a max age of 0, which clears it.
	 */
	public void deleteCookie(HttpServletResponse response) {
		response.addHeader(JwtTokenRule.JWT_ISSUE_HEADER.getValue(),
			setTokenToCookie(JwtTokenRule.ACCESS_PREFIX.getValue(), "", 0).toString());
		response.addHeader(JwtTokenRule.JWT_ISSUE_HEADER.getValue(),
			setTokenToCookie(JwtTokenRule.REFRESH_PREFIX.getValue(), "", 0).toString());
	}

}
