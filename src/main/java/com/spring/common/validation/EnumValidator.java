/*
 * Checks an enum value against the EnumValid constraint: it must equal one of the constants of the
 * type given by the annotation's target.
 */
package com.spring.common.validation;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class EnumValidator implements ConstraintValidator<EnumValid, Enum<?>> {

    private EnumValid annotation;

    @Override
    public void initialize(EnumValid constraintAnnotation) {
        // Kept so that isValid can read the target type on each call.
        annotation = constraintAnnotation;
    }

    @Override
    public boolean isValid(Enum<?> value, ConstraintValidatorContext context) {
        if (value == null) {
            // Null passes here; NotNull is needed to reject it.
            return true;
        }
        Object[] constants = annotation.target().getEnumConstants();
        for (Object constant : constants) {
            // Enum equality is identity, so a same-named constant of a different enum type does
            // not match.
            if (value.equals(constant)) {
                return true;
            }
        }
        return false;
    }
}
