package src.main.java.com.spring.domain.user.error;

import src.main.java.com.spring.global.error.BizBaseException;

public class PasswordSameException extends BizBaseException {

    public PasswordSameException() {
        // Binds the BAD_REQUEST rule for a new password equal to the current one.
        this.rule = UserRule.NEW_PASSWORD_SAME_AS_CURRENT;
    }

}
