package com.spring.common.error;

import lombok.Getter;

@Getter
public class BizBaseException extends RuntimeException {
    /**
     * Kept so handlers can build the response from the rule rather than from the exception text.
     */
    private ErrorRule errorRule;

    public BizBaseException() {
        // Without an argument the exception reports INTERNAL_SERVER_ERROR.
        super(ExceptionRule.INTERNAL_SERVER_ERROR.getMessage());
        this.errorRule = ExceptionRule.INTERNAL_SERVER_ERROR;
    }

    public BizBaseException(ErrorRule exceptionRule) {
        // The exception message is copied from the rule when the exception is constructed.
        super(exceptionRule.getMessage());
        this.errorRule = exceptionRule;
    }

    public BizBaseException(String message) {
        // A plain message (e.g. a scheduler failure) reports INTERNAL_SERVER_ERROR with that text.
        super(message);
        this.errorRule = ExceptionRule.INTERNAL_SERVER_ERROR;
    }
}
//Exception 객체를 생성할 때 예외를 발생시키는 부모
