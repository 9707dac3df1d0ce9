/*
 * Signals an already taken user ID through UserRule.USER_ID_CONFLICT, which maps to HTTP 409.
 */
package com.spring.domain.user.error;

import com.spring.common.error.BizBaseException;

public class UserIdConflictException extends BizBaseException {

    public UserIdConflictException() {
        super(UserRule.USER_ID_CONFLICT);
    }

}
