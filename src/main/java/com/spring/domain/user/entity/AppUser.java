/*
 * Maps a user account to a database table with a generated id, login id, password, user name and a
 * set of AppUserRoleMap entities; JPA builds instances through the protected no-argument
 * constructor, while application code uses the builder.
 */
package com.spring.domain.user.entity;

import lombok.AccessLevel;

import lombok.Builder;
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
@Table @Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class AppUser {
    /**
     * The persistence provider assigns this on save, so the builder leaves it null until then.
     */
    @Id @GeneratedValue @Column
    private Long userId;

    @Column
    private String loginId;

    @Column
    private String password;

    @Column
    private String userName;

    @OneToMany
    private Set<AppUserRoleMap> appUserRoleMap;

    @Builder
    public AppUser(String loginId, String password, String userName, Set<AppUserRoleMap> appUserRoleMap) {
        this.loginId = loginId;
        this.password = password;
        this.userName = userName;
        this.appUserRoleMap = appUserRoleMap;
    }
}
