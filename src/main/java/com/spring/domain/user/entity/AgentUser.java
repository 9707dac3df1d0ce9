/*
 * JPA entity for an agent account with a generated UUID key; all fields are set once through the
 * builder constructor, and afterwards only password, role and approval can change, through the
 * three change methods.
 */
package com.spring.domain.user.entity;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Entity
@Table
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class AgentUser {

	/**
	 * The id stays null until the persistence provider assigns a uuid2 UUID on persist, since the
	 * builder never sets it.
	 */
	@Id
	@GeneratedValue(generator = "uuid2")
	@GenericGenerator(name = "uuid2", strategy = "uuid2")
	@Column
	private UUID id;

	@Column
	private String userId;

	@Column
	private String password;

	@Column
	private String name;

	@Column
	private String email;

	@Column
	private boolean approved;

	/**
	 * Stored as the constant's name text, so renaming a constant breaks reading existing rows.
	 */
	@Column
	@Enumerated(value = EnumType.STRING)
	private AgentUserRole userRole;

	@Builder
	public AgentUser (String userId, String password, String name, AgentUserRole userRole, String email, boolean approved) {
		this.userId = userId;
		this.password = password;
		this.name = name;
		this.userRole = userRole;
		this.email = email;
		this.approved = approved;
	}

	/**
	 * Stores the value exactly as given, with no hashing or checks here.
	 */
	public void changePassword(String newPassword) {
		this.password = newPassword;
	}

	public void changeUserRole(AgentUserRole userRole) {
		this.userRole = userRole;
	}

	public void changeApproved(boolean approved) {
		this.approved = approved;
	}
}
