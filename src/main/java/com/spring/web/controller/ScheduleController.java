/*
 * Serves the schedule page: a GET on /schedule, allowed only to holders of the AGENT authority,
 * returns view schedule/index with no model data.
 */
package com.spring.web.controller;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/schedule")
public class ScheduleController {

    @GetMapping
    @PreAuthorize("hasAuthority('AGENT')")
    public String schedule() {
        return "schedule/index";
    }
}
