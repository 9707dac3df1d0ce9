package com.spring.common.error;

import org.springframework.http.HttpStatus;

/**
 * 에러 규칙: 각 도메인의 Rule enum이 구현한다
 */
public interface ErrorRule {

    HttpStatus getStatus();

    String getMessage();

    String name();

    default int getStatusCode() {
        return getStatus().value();
    }
}
