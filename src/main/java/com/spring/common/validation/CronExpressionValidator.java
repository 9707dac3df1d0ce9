/*
 * Checks a String against the CronExpressionValid constraint: it must parse as a Quartz cron
 * expression and still have a firing time after the current moment.
 */
package com.spring.common.validation;

import java.text.ParseException;
import java.util.Date;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;
import org.quartz.CronExpression;

public class CronExpressionValidator implements ConstraintValidator<CronExpressionValid, String> {

    @Override
    public boolean isValid(String cronExpression, ConstraintValidatorContext context) {
        // The syntax check runs first, so the constructor below normally does not throw.
        if (!CronExpression.isValidExpression(cronExpression)) {
            return false;
        }
        try {
            CronExpression expression = new CronExpression(cronExpression);
            // the expression must still fire at some point in the future
            return expression.getNextValidTimeAfter(new Date(System.currentTimeMillis())) != null;
        } catch (ParseException e) {
            return false;
        }
    }
}
