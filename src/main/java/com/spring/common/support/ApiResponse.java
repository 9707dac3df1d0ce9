/*
 * Envelope that carries a status code, request path, optional payload and message, stamped with
 * the moment the envelope is built.
 */
package com.spring.common.support;

import lombok.Builder;
import lombok.Getter;

import java.time.LocalDateTime;

@Getter
public class ApiResponse<T> {
    private LocalDateTime timestamp;
    private int statusCode;
    private String path;
    private T data;
    private String message;

    @Builder
    ApiResponse(int statusCode, String path, T data, String message) {
        // The timestamp is the construction time, not the time of the request.
        this.timestamp = LocalDateTime.now();
        this.statusCode = statusCode;
        this.path = path;
        this.data = data;
        this.message = message;
    }

}
