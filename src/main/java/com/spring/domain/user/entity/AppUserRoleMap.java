package src.main.java.com.spring.domain.user.entity;

import lombok.AccessLevel;

import unnamed.Column;
import unnamed.Embeddable;
import unnamed.EmbeddedId;
import unnamed.Entity;
import unnamed.EqualsAndHashCode;
import unnamed.Getter;
import unnamed.JoinColumn;
import unnamed.ManyToOne;
import unnamed.NoArgsConstructor;
import unnamed.Table;

/**
 * Links one user to one role; each row is keyed by the pair of ids.
 */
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
    public static class AppUserRoleMapId {

        @Column
        private Long roleId;

        @Column
        private Long userId;

        public AppUserRoleMapId() {
        }

    }

}
