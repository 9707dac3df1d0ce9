/*
 * Loads an agent for sign-in. The repository finds the AgentUser by userId inside a read-only
 * transaction, and its fields are copied into a UserPrincipal with one authority taken from the
 * agent's role.
 */
package com.spring.infra.security.service;

import java.util.List;

import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UserDetailsService;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.spring.domain.user.entity.AgentUser;
import com.spring.domain.user.repository.AgentUserRepository;
import com.spring.infra.security.dto.UserPrincipal;

import lombok.RequiredArgsConstructor;

/**
 * userId로 상담원(AgentUser)을 찾아 UserPrincipal로 돌려준다
 */
@Service
@RequiredArgsConstructor
public class UserAuthenticationService implements UserDetailsService {

	private final AgentUserRepository agentUserRepository;

	@Override
	@Transactional(readOnly = true)
	public UserDetails loadUserByUsername(String userId) throws UsernameNotFoundException {
		// An unknown userId throws UsernameNotFoundException with the id as its message, so this
		// method never returns null.
		AgentUser agentUser = agentUserRepository.findByUserId(userId)
			.orElseThrow(() -> new UsernameNotFoundException(userId));
		// The entity's name becomes the nickname. The principal always gets exactly one authority,
		// the string from getUserRole().getRole().
		return UserPrincipal.builder()
			.userId(agentUser.getUserId())
			.password(agentUser.getPassword())
			.nickname(agentUser.getName())
			.approved(agentUser.isApproved())
			.authorities(List.of(new SimpleGrantedAuthority(agentUser.getUserRole().getRole())))
			.build();
	}
}
