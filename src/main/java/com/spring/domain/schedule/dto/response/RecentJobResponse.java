package com.spring.domain.schedule.dto.response;

import java.util.Date;

/**
 * 대시보드의 최근 작업: 트리거 하나당 하나
 */
public record RecentJobResponse(String jobName, String groupName, Date previousFireTime, String triggerState) {
}
