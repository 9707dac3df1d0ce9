package com.spring.domain.schedule.dto.request;

/**
 * 트리거의 크론 표현식을 바꾸기 위한 요청
 */
public record ReScheduleJobRequest(String triggerName, String triggerGroup, String cronExpression) {
}
