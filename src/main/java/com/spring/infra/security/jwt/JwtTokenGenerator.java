package com.spring.infra.security.jwt;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.HashMap;
import java.util.stream.Collectors;

import org.springframework.security.core.GrantedAuthority;

import io.jsonwebtoken.Header;
import io.jsonwebtoken.Jwts;
import lombok.Generated;

import org.springframework.security.core.Authentication;
import org.springframework.stereotype.Component;
import java.util.Map;
import com.spring.infra.security.dto.UserPrincipal;

@Component
public class JwtTokenGenerator {

	private JwtProperties jwtProperties;
	private JwtTokenUtil jwtTokenUtil;

	public String generateAccessToken(Authentication authentication) {
		UserPrincipal user = (UserPrincipal) authentication.getPrincipal();
		return Jwts.builder()
			.setHeader(createHeader())
			.setClaims(createClaims(user))
			.setSubject(user.getUserId())
			.setIssuedAt(Date.from(Instant.now()))
			.setExpiration(Date.from(Instant.now().plus(jwtProperties.getAccessToken().getExpiration(), ChronoUnit.MINUTES)))
			.signWith(jwtTokenUtil.getSigningKey(jwtProperties.getAccessToken().getSecret()))
			.compact();
	}

	public String generateRefreshToken(Authentication authentication) {
		UserPrincipal user = (UserPrincipal) authentication.getPrincipal();
		return Jwts.builder()
			.setSubject(user.getUserId())
			.setIssuedAt(Date.from(Instant.now()))
			.setExpiration(Date.from(Instant.now().plus(jwtProperties.getRefreshToken().getExpiration(), ChronoUnit.MINUTES)))
			.signWith(jwtTokenUtil.getSigningKey(jwtProperties.getRefreshToken().getSecret()))
			.compact();
	}

	private Map<String, Object> createHeader() {
		Map<String, Object> header = new HashMap<>();
		header.put(Header.TYPE, Header.JWT_TYPE);
		return header;
	}

	Map<String, Object> createClaims(UserPrincipal user) {
		Map<String, Object> claims = new HashMap<>();
		claims.put(JwtTokenRule.USER_ID.getValue(), user.getUserId());
		claims.put(JwtTokenRule.USER_NAME.getValue(), user.getNickname());
		claims.put(JwtTokenRule.AUTHORITIES_KEY.getValue(), user.getAuthorities().stream()
			.map(GrantedAuthority::getAuthority)
			.collect(Collectors.joining(",")));
		return claims;
	}

	@Generated
	public JwtTokenGenerator(final JwtProperties jwtProperties, final JwtTokenUtil jwtTokenUtil) {
		this.jwtProperties = jwtProperties;
		this.jwtTokenUtil = jwtTokenUtil;
	}

}
