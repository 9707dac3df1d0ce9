package com.spring.common.error;

import org.springframework.validation.FieldError;

import lombok.Getter;

/**
 * 검증에 실패한 필드 하나: 필드 이름, 거부된 값, 이유
 */
@Getter
public class RejectedValue {
    private final String field;
    private final Object value;
    private final String reason;

    public RejectedValue(FieldError fieldError) {
        this.field = fieldError.getField();
        this.value = fieldError.getRejectedValue();
        this.reason = fieldError.getDefaultMessage();
    }
}
