/*
 * Gives static access to the servlet request, response, session and their attributes bound to the
 * current thread by Spring's RequestContextHolder. Every accessor goes through getAttributes, so
 * outside a servlet request the getters return null and the setters do nothing instead of
 * throwing.
 */
package com.spring.common.util;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import java.util.function.Function;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import java.util.Optional;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * description : 通过servlet获取请求,session,返回
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ServletUtils {

    /**
     * The filter and cast keep only ServletRequestAttributes, so any other RequestAttributes
     * implementation bound to the thread counts as absent.
     */
    private static Optional<ServletRequestAttributes> getAttributes() {
        return Optional
                .ofNullable(RequestContextHolder.getRequestAttributes())
                .filter(ServletRequestAttributes.class::isInstance)
                .map(ServletRequestAttributes.class::cast);
    }

    static <T> T getAttribute(Function<ServletRequestAttributes, T> getter) {
        // Null both when nothing is bound and when the getter itself returns null, because
        // Optional.map turns a null result into empty, so callers cannot tell the two apart.
        return getAttributes().map(getter).orElse(null);
    }

    // get request from servlet content
    public static HttpServletRequest getRequest() {
        return getAttribute(ServletRequestAttributes::getRequest);
    }

    // set request with k-v tye
    public static void setRequestAttribute(String key, Object obj) {
        // Silently dropped when no servlet request is bound to the thread.
        getAttributes().ifPresent(attributes -> attributes.setAttribute(key, obj, RequestAttributes.SCOPE_REQUEST));
    }

    // get request attribute with key
    public static Object getRequestAttribute(String key) {
        return getAttribute(attributes -> attributes.getAttribute(key, RequestAttributes.SCOPE_REQUEST));
    }

    // get session from Request
    public static HttpSession getSession() {
        // HttpServletRequest.getSession() with no argument creates a session when the request has
        // none, so calling this can start a new session.
        return Optional.ofNullable(getRequest()).map(HttpServletRequest::getSession).orElse(null);
    }

    // set session with k-v type value
    public static void setSessionAttribute(String key, Object obj) {
        // Writes to the session scope of the bound request, and is ignored when no request is
        // bound.
        getAttributes().ifPresent(attributes -> attributes.setAttribute(key, obj, RequestAttributes.SCOPE_SESSION));
    }

    // get session value from servlet content with key
    public static Object getSessionAttribute(String key) {
        return getAttribute(attributes -> attributes.getAttribute(key, RequestAttributes.SCOPE_SESSION));
    }

    public static HttpServletResponse getResponse() {
        // May be null even during a request if the bound attributes were built without a response.
        return getAttribute(ServletRequestAttributes::getResponse);
    }
}
