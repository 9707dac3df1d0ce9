package src.main.java.com.spring.domain.user.error;

import src.main.java.com.spring.global.error.BizBaseException;

public class UserNotFoundException extends BizBaseException {
    public UserNotFoundException() {
        // Binds the NOT_FOUND rule for a user that does not exist.
        this.rule = UserRule.USER_NOT_FOUND;
    }
}
