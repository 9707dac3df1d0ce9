package com.spring.common.error;

import org.springframework.http.HttpStatus;

import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 규칙의 상태와 이름은 그대로 두고 상세 메시지만 바꾼 사본
 * enum 상수는 모든 요청이 함께 쓰므로 상수 자체는 바꾸지 않는다
 */
@RequiredArgsConstructor
public class DetailedErrorRule implements ErrorRule {
    private final ErrorRule rule;
    @Getter
    private final String message;

    @Override
    public HttpStatus getStatus() {
        return rule.getStatus();
    }

    // 응답 본문에는 enum 상수처럼 규칙 이름으로 나간다
    @JsonValue
    @Override
    public String name() {
        return rule.name();
    }
}
