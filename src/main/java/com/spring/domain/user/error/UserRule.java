package com.spring.domain.user.error;

import com.spring.common.error.DetailedErrorRule;
import com.spring.common.error.ErrorRule;

import lombok.Getter;
import org.springframework.http.HttpStatus;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public enum UserRule implements ErrorRule {

    USER_NOT_FOUND(HttpStatus.NOT_FOUND, "존재하지 않는 사용자입니다."),

    USER_UNAUTHORIZED(HttpStatus.UNAUTHORIZED, ""),
    USER_ID_CONFLICT(HttpStatus.CONFLICT, "이미 존재하는 사용자ID 입니다."),
    CURRENT_PASSWORD_MISMATCH(HttpStatus.BAD_REQUEST, "기존 비밀번호가 일치하지 않습니다."),
    NEW_PASSWORD_SAME_AS_CURRENT(HttpStatus.BAD_REQUEST, "기존 비밀번호와 새 비밀번호가 동일합니다."),

    ;

    private final HttpStatus status;
    /**
     * Set only by the constructors; message(...) returns a copy and leaves it unchanged.
     */
    private String message;

    UserRule(HttpStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    // Returns a copy of this rule with the message replaced; the constant keeps its own
    public ErrorRule message(final String message) {
        return new DetailedErrorRule(this, message);
    }
}
