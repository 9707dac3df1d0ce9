/*
 * Signals an unauthorized user through UserRule.USER_UNAUTHORIZED, which maps to HTTP 401.
 */
package com.spring.domain.user.error;

import com.spring.common.error.BizBaseException;

public class UserUnAuthorized extends BizBaseException {

    public UserUnAuthorized() {
        super(UserRule.USER_UNAUTHORIZED);
    }
}
