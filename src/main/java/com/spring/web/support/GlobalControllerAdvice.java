/*
 * Adds two attributes to every controller's model from the current security context: userInfo with
 * the principal's nickname and user id, and the menus granted by the caller's authorities, each
 * empty when that data is absent.
 */
package com.spring.web.support;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ModelAttribute;

import com.spring.domain.user.entity.AgentUserRole;
import com.spring.infra.security.dto.UserPrincipal;
import com.spring.web.constant.Menus;

@ControllerAdvice
public class GlobalControllerAdvice {

    @ModelAttribute("userInfo")
    public Map<String, String> userInfo() {
        final Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        // Anonymous or unauthenticated requests carry no UserPrincipal
        if (auth == null || !(auth.getPrincipal() instanceof UserPrincipal principal)) {
            // Map.of() is immutable, so views find userInfo present but without keys.
            return Map.of();
        }

        return Map.of(
                "nickname", principal.getNickname(),
                "userId", principal.getUserId());
    }

    @ModelAttribute("menus")
    public List<Menus> getMenus() {
        final Authentication auth = SecurityContextHolder.getContext().getAuthentication();
        if (auth == null) {
            return Collections.emptyList();
        }

        // Each authority string must exactly name an AgentUserRole constant, or valueOf throws
        // IllegalArgumentException; distinct keeps a menu shared by several roles once, at its
        // first position.
        return auth.getAuthorities().stream()
                .map(a -> AgentUserRole.valueOf(a.getAuthority()))
                .flatMap(role -> Menus.fromRole(role).stream())
                .distinct()
                .collect(Collectors.toList());
    }
}
