/*
 * Read-only carrier for one scheduled job's details, with Lombok-generated getters and a
 * constructor.
 */
package com.spring.domain.schedule.dto.response;

import java.time.LocalDateTime;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class ScheduleJobResponse {
    /**
     * The generated constructor takes every final field in declaration order, so reordering fields
     * changes the order callers must pass arguments.
     */
    private final String name;
    private final String group;
    private final String description;
    private final String cronExpression;
    private final String status;
    private final String jobClass;
    private final String jobDataMap;
    private final String triggerType;
    private final LocalDateTime nextFireTime;
    private final LocalDateTime previousFireTime;
}
