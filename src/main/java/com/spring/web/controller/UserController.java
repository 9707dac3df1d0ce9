/*
 * Serves the user management page: a GET on /user, limited to AGENT holders, hands the view every
 * AgentUserRole constant under roles.
 */
package com.spring.web.controller;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

import com.spring.domain.user.entity.AgentUserRole;

@Controller
@RequestMapping("/user")
public class UserController {

    @GetMapping
    @PreAuthorize("hasAuthority('AGENT')")
    public String management(Model model) {
        // Roles arrive in enum declaration order.
        model.addAttribute("roles", AgentUserRole.values());
        return "user/index";
    }
}
