package com.spring.common.error;

import java.util.List;
import java.util.stream.Collectors;
import lombok.Getter;
import org.springframework.validation.FieldError;

/**
 *  서버에서 클라이언트로 안내시켜줄 내용들
 */
@Getter
public class BizErrorResponse extends ErrorResponse {
    /**
     * errors is null for plain rule errors and a list only for validation failures.
     */
    public BizErrorResponse(ErrorRule exceptionRule, List<RejectedValue> errors) {
        super(exceptionRule);
        this.errors = errors;
    }

    public static BizErrorResponse valueOf(ErrorRule exceptionRule) {
        return new BizErrorResponse(exceptionRule, null);
    }

    //실패 이유를 FieldError 객체로 대응하겠다
    public static BizErrorResponse fromFieldError(List<FieldError> fieldErrors) {
        // One RejectedValue per FieldError, in binding order; no field errors gives an empty list,
        // not null.
        List<RejectedValue> errors =
                fieldErrors.stream()
                        .map(RejectedValue::new)
                        .collect(Collectors.toList());

        // Validation failures always map to UNPROCESSABLE_ENTITY (422).
        return new BizErrorResponse(ExceptionRule.UNPROCESSABLE_ENTITY, errors);
    }
}
//GlobalExceptionHandler에서 해당하는 exception을 처리하기 위한 공용/ 해당 정보를 파라미터 정보로 넘겨준다.
