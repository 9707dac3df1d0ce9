package src.main.java.com.spring.domain.user.error;

import src.main.java.com.spring.global.error.BizBaseException;

public class UserUnAuthorized extends BizBaseException {

    public UserUnAuthorized() {
        // Binds the USER_UNAUTHORIZED rule and its UNAUTHORIZED status.
        this.rule = UserRule.USER_UNAUTHORIZED;
    }
}
