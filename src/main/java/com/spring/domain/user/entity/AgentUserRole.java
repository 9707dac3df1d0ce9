/*
 * Enum of three roles, each with a role code and a display name; Jackson serializes the role code
 * and deserializes it back through fromRole.
 */
package com.spring.domain.user.entity;

import java.util.Arrays;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum AgentUserRole {

    ROLE_SUPER("ROLE_SUPER", "슈퍼 관리자"),
    ROLE_ADMIN("ROLE_ADMIN", "관리자"),
    ROLE_USER("ROLE_USER", "사용자");

    @JsonValue
    private final String role;
    private final String roleName;

    // Resolves the constant whose role code matches the given value
    @JsonCreator
    public static AgentUserRole fromRole(String role) {
        // An unknown code such as "ROLE_GUEST", or null, matches no constant and yields null
        // rather than an exception.
        return Arrays.stream(values())
                .filter(userRole -> userRole.getRole().equals(role))
                .findFirst()
                .orElse(null);
    }
}
