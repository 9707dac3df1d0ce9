/*
 * Maps a role to a table with a generated id, a role type string and a set of AppUserRoleMap
 * entities, exposing getters only and no public constructor.
 */
package com.spring.domain.user.entity;

import lombok.AccessLevel;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import lombok.Getter;
import javax.persistence.Id;
import lombok.NoArgsConstructor;
import javax.persistence.OneToMany;
import java.util.Set;
import javax.persistence.Table;

@Entity
@Table
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class AppUserRole {
    @Id @GeneratedValue @Column
    private Long roleId;

    @Column
    private String roleType;

    @OneToMany
    private Set<AppUserRoleMap> appUserRoleMap;
}
