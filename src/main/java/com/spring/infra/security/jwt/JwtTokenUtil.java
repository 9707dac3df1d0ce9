package com.spring.infra.security.jwt;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import org.springframework.stereotype.Component;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtException;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.security.Keys;

/**
 * 서명 키 생성, 토큰 해석, 토큰 상태 판단
 */
@Component
public class JwtTokenUtil {

	/**
	 * HMAC-SHA 서명 키 (비밀 키는 256비트 이상이어야 한다)
	 */
	public Key getSigningKey(String secret) {
		return Keys.hmacShaKeyFor(secret.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * 서명을 검증하고 claims를 꺼낸다. 만료, 위조, 형식 오류는 JwtException으로 던진다
	 */
	public Claims getClaims(String token, Key key) {
		return Jwts.parserBuilder().setSigningKey(key).build().parseClaimsJws(token).getBody();
	}

	public JwtTokenStatus getTokenStatus(String token, Key key) {
		try {
			getClaims(token, key);
			return JwtTokenStatus.AUTHENTICATED;
		} catch (ExpiredJwtException e) {
			return JwtTokenStatus.EXPIRED;
		} catch (JwtException | IllegalArgumentException e) {
			return JwtTokenStatus.INVALID;
		}
	}
}
