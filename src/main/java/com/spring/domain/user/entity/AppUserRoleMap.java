/*
 * Maps one AppUser to one AppUserRole as a JPA entity whose primary key is the embedded pair of
 * role and user ids held in AppUserRoleMapId.
 */
package com.spring.domain.user.entity;

import java.io.Serializable;

import lombok.AccessLevel;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import lombok.NoArgsConstructor;
import javax.persistence.Table;

@Entity
@Table
@Getter
@NoArgsConstructor(access = AccessLevel.PROTECTED)
public class AppUserRoleMap {

    @EmbeddedId
    private AppUserRoleMapId id;

    @ManyToOne
    @JoinColumn
    private AppUserRole appUserRole;

    @ManyToOne
    @JoinColumn
    private AppUser appUser;


    @Embeddable
    @EqualsAndHashCode
    @Getter
    public static class AppUserRoleMapId implements Serializable {

        @Column
        private Long roleId;

        @Column
        private Long userId;

        public AppUserRoleMapId() {
        }

    }

}
