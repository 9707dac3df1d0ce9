/*
 * Wraps controller results into an ApiResponse envelope before they are serialized, and adds a
 * collection-aware validator to every data binder. The supports check limits wrapping to
 * CommHttpMessageConverter and its subclasses. beforeBodyWrite then handles two cases:
 * ErrorResponse bodies become status-and-message envelopes, and any other body becomes a 200
 * envelope holding it as data.
 */
package com.spring.common.support;

import com.spring.common.validation.CollectionValidator;
import com.spring.common.converter.CommHttpMessageConverter;
import com.spring.common.error.ErrorResponse;
import com.spring.common.error.ErrorRule;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;
import org.springframework.http.MediaType;
import org.springframework.core.MethodParameter;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.web.bind.WebDataBinder;

@RestControllerAdvice
public class ResponseWrapper implements ResponseBodyAdvice<Object> {
    private LocalValidatorFactoryBean validator;
    public ResponseWrapper(LocalValidatorFactoryBean validator) {
        this.validator = validator;
    }
    /**
     * Runs for each binder the advice covers, so bound arguments are also checked by
     * CollectionValidator, built on the injected validator.
     */
    @InitBinder
    public void initBinder(WebDataBinder binder) {
        binder.addValidators(new CollectionValidator(validator));
    }

    // Only bodies written through the application's own converter get wrapped
    @Override
    public boolean supports(@NonNull MethodParameter returnType, @NonNull Class<? extends HttpMessageConverter<?>> converterType) {
        return CommHttpMessageConverter.class.isAssignableFrom(converterType);
    }

    @Override
    public Object beforeBodyWrite(@Nullable Object body, @NonNull MethodParameter returnType, @NonNull MediaType selectedContentType, @NonNull Class<? extends HttpMessageConverter<?>> selectedConverterType, @NonNull ServerHttpRequest request, @NonNull ServerHttpResponse response) {
        String path = request.getURI().getPath();
        // Error bodies take their status code and message from their ErrorRule and carry no data,
        // so data stays null.
        if (body instanceof ErrorResponse errorResponse) {
            ErrorRule errorRule = errorResponse.getErrorRule();
            return ApiResponse.builder()
                    .statusCode(errorRule.getStatusCode())
                    .path(path)
                    .message(errorRule.getMessage())
                    .build();
        }
        // Any other body, including null, is marked 200 whatever the real HTTP status is. For
        // example, a list returned for /users becomes statusCode 200, path "/users", data set to
        // that list, and message null.
        return ApiResponse.builder()
                .statusCode(HttpStatus.OK.value())
                .path(path)
                .data(body)
                .build();
    }
}
