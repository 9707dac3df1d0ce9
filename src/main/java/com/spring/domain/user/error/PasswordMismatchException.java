package src.main.java.com.spring.domain.user.error;

import src.main.java.com.spring.global.error.BizBaseException;

public class PasswordMismatchException extends BizBaseException {

    public PasswordMismatchException() {
        // Binds the BAD_REQUEST rule for a current password that differs.
        this.rule = UserRule.CURRENT_PASSWORD_MISMATCH;
    }

}
