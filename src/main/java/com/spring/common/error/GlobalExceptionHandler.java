package com.spring.common.error;

import java.util.List;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.FieldError;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 전역 범위에서 발생하는 예외 처리
 * 연쇄반응에서도 대응이 가능하다 -> Interceptor에서 나오는 예외 처리도 가능함
 */
@RestControllerAdvice
public class GlobalExceptionHandler {
    /**
     * Catches BizBaseException and its subclasses from any controller; the body holds the rule and
     * null errors, the response the rule's status.
     */
    @ExceptionHandler(BizBaseException.class)
    public ResponseEntity<BizErrorResponse> handleCustomException(BizBaseException e) {
        return withStatus(BizErrorResponse.valueOf(e.getErrorRule()));
    }

    // 유저가 회원 정보 입력했는데 서버에서 뭔가 오류, 요청 자체가 잘못됨
    // request가 잘못 되었음, 어디가 잘못 됐는지 명시를 해서 response에 넣어서 클라이언트에 보내기
    @ExceptionHandler(MethodArgumentNotValidException.class)
    public ResponseEntity<BizErrorResponse> methodArgumentNotValidException(MethodArgumentNotValidException e) {
        // Only field-level errors are reported; object-level errors from the binding result are
        // not included.
        List<FieldError> fieldErrorList = e.getBindingResult().getFieldErrors();
        return withStatus(BizErrorResponse.fromFieldError(fieldErrorList));
    }

    // 응답의 상태 코드는 본문에 담긴 규칙의 상태를 따른다
    private ResponseEntity<BizErrorResponse> withStatus(BizErrorResponse response) {
        return ResponseEntity.status(response.getErrorRule().getStatus()).body(response);
    }
}
