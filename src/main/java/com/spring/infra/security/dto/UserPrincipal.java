/*
 * Immutable UserDetails created through Lombok's builder. getUsername returns userId, and all four
 * account-state checks always return true, so approval travels only in the approved flag for other
 * code to read.
 */
package com.spring.infra.security.dto;

import java.util.Collection;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

import lombok.Builder;
import lombok.Getter;

/**
 * 인증된 상담원: 로그인 때는 DB의 AgentUser에서, 요청마다 access token의 claims에서 만들어진다
 */
@Getter
@Builder
public class UserPrincipal implements UserDetails {

	private final String userId;
	private final String password;
	private final String nickname;
	private final boolean approved;
	private final Collection<? extends GrantedAuthority> authorities;

	@Override
	public String getUsername() {
		return userId;
	}

	@Override
	public boolean isAccountNonExpired() {
		return true;
	}

	@Override
	public boolean isAccountNonLocked() {
		return true;
	}

	@Override
	public boolean isCredentialsNonExpired() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}
}
