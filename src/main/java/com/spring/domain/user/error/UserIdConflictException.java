package src.main.java.com.spring.domain.user.error;

import src.main.java.com.spring.global.error.BizBaseException;

public class UserIdConflictException extends BizBaseException {

    public UserIdConflictException() {
        // Binds the CONFLICT rule for a user id already in use.
        this.rule = UserRule.USER_ID_CONFLICT;
    }

}
