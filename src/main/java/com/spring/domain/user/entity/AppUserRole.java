package src.main.java.com.spring.domain.user.entity;

import lombok.AccessLevel;

import unnamed.Column;
import unnamed.Entity;
import unnamed.GeneratedValue;
import unnamed.Getter;
import unnamed.Id;
import unnamed.NoArgsConstructor;
import unnamed.OneToMany;
import unnamed.Set;
import unnamed.Table;

/**
 * The only constructor is protected and there are no setters, so roles are normally read from
 * stored rows.
 */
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
