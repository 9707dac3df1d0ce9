/*
 * Lists the navigation menus, each with its URI, label, icon and the roles allowed to see it, and
 * picks the subset that one role may see.
 */
package com.spring.web.constant;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.spring.domain.user.entity.AgentUserRole;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum Menus {

    DASHBOARD("/dashboard", "대시보드", "mdi-view-dashboard", List.of(
            AgentUserRole.ROLE_SUPER, AgentUserRole.ROLE_ADMIN, AgentUserRole.ROLE_USER)),

    SCHEDULE("/schedule", "스케줄", "mdi-calendar", List.of(AgentUserRole.ROLE_SUPER, AgentUserRole.ROLE_ADMIN)),

    USER_MANAGEMENT("/user", "사용자 관리", "mdi-settings-box", List.of(AgentUserRole.ROLE_SUPER));


    private final String menuUri;
    private final String menuName;
    private final String menuIcon;
    private final List<AgentUserRole> roles;

    // Menus that the given role is allowed to see
    public static List<Menus> fromRole(AgentUserRole role) {
        // Keeps declaration order, so ROLE_ADMIN yields DASHBOARD then SCHEDULE, and ROLE_USER
        // yields only DASHBOARD.
        return Arrays.stream(values())
                .filter(menu -> menu.getRoles().contains(role))
                .collect(Collectors.toList());
    }
}
