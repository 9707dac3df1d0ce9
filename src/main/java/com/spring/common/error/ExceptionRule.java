package com.spring.common.error;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.springframework.http.HttpStatus;

@Getter
@RequiredArgsConstructor
public enum ExceptionRule implements ErrorRule{
    SYSTEM_ERROR(HttpStatus.INTERNAL_SERVER_ERROR, "사용할 수 없습니다"),
    /**
     * Entries given only a status use the generated constructor, so their message stays null; message()
     * gives a copy that carries one.
     */
    BAD_REQUEST(HttpStatus.BAD_REQUEST),
    UNAUTHORIZED(HttpStatus.UNAUTHORIZED),
    FORBIDDEN(HttpStatus.FORBIDDEN),
    NOT_FOUND(HttpStatus.NOT_FOUND),
    INTERNAL_SERVER_ERROR(HttpStatus.INTERNAL_SERVER_ERROR),
    CONFLICT(HttpStatus.CONFLICT),
    UNPROCESSABLE_ENTITY(HttpStatus.UNPROCESSABLE_ENTITY),
    ;


    private final HttpStatus status;
    private String message;

    /**
     * Only SYSTEM_ERROR passes a message through this constructor.
     */
    ExceptionRule(HttpStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    // Exception별로 message를 오버라이딩 해줄 수 있도록 Setter 추가
    // 파라미터에 상세한 Message가 들어오도록
    public ErrorRule message(final String message) {
        // Returns a copy carrying the message, so the shared constant keeps its own.
        return new DetailedErrorRule(this, message);
    }
}
