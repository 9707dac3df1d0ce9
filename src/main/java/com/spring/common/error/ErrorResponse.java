package com.spring.common.error;

import java.util.List;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * 클라이언트 쪽으로 에러를 반환하기 위한 Object
 * 클라이언트는 BizErrorResponse 필요에 의해 쓰는 것
 */
@Getter
@RequiredArgsConstructor
public abstract class ErrorResponse {
    protected final ErrorRule errorRule;
    /**
     * Not final, so the generated constructor takes only errorRule and subclasses fill this in
     * afterwards.
     */
    protected List<RejectedValue> errors;
}
//에러 반환 클래스
