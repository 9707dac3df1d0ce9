/*
 * Renders the error/default template for failed requests. It reads the servlet error attributes
 * and fills the model with the exception rule name, the raw status, its reason phrase and a
 * BizErrorResponse.
 */
package com.spring.common.error;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * HTML Template를 반환해주는 ErrorController 이기 떄문에
 * Thymeleaf가 붙어있어야함
 * 프로젝트에 따라서 대응하는 방법이 다름 (SPA라던지, BE-FE Separation등)
 */
@Controller
public class GlobalErrorController implements ErrorController {

    @ExceptionHandler(Throwable.class)
    @GetMapping("/error")
    public String handleError(HttpServletRequest request, Model model) {
        Object status = request.getAttribute(RequestDispatcher.ERROR_STATUS_CODE);
        Object exception = request.getAttribute(RequestDispatcher.ERROR_EXCEPTION);
        BizErrorResponse errorResponse;

        // Only a BizBaseException keeps its own rule. Any other exception, or none at all, is
        // shown as SYSTEM_ERROR.
        if (exception instanceof BizBaseException bizBaseException) {
            model.addAttribute("exception", bizBaseException.getErrorRule().name());
            errorResponse = BizErrorResponse.valueOf(bizBaseException.getErrorRule());
        } else {
            model.addAttribute("exception", ExceptionRule.SYSTEM_ERROR.name());
            errorResponse = BizErrorResponse.valueOf(ExceptionRule.SYSTEM_ERROR);
        }
        // no status code is set when the page is requested directly
        HttpStatus httpStatus = status != null
                ? HttpStatus.valueOf(Integer.parseInt(status.toString()))
                : HttpStatus.INTERNAL_SERVER_ERROR;
        // The raw attribute is passed through as is, so it is null when no status was set, while
        // the reason phrase falls back to "Internal Server Error". For example, a status of 404
        // gives "Not Found".
        model.addAttribute("status", status);
        model.addAttribute("error", httpStatus.getReasonPhrase());
        model.addAttribute("detail", errorResponse);

        // The view name resolves to a template under error/.
        return "error/default";
    }

}
