/*
 * Adapts a bean-validation factory into a Spring Validator that checks each element of a
 * collection. The errors of all elements are gathered into the single Errors object passed to
 * validate.
 */
package com.spring.common.validation;

import java.util.Collection;

import org.springframework.validation.Errors;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.lang.NonNull;
import org.springframework.validation.Validator;
import org.springframework.validation.ValidationUtils;

public class CollectionValidator implements Validator {

    private Validator validator;

    public CollectionValidator(LocalValidatorFactoryBean validatorFactory) {
        this.validator = validatorFactory;
    }

    @Override
    public boolean supports(@NonNull Class<?> clazz) {
        // Claims every class, so non-collection targets still reach validate and pass with no
        // errors.
        return true;
    }

    @Override
    public void validate(@NonNull Object target, @NonNull Errors errors) {
        // only the elements of a collection are validated
        if (target instanceof Collection<?> collection) {
            for (Object element : collection) {
                // Every element reports into the same Errors without a per-element path, so errors
                // from different elements are not separated by index.
                ValidationUtils.invokeValidator(this.validator, element, errors);
            }
        }
    }
}
