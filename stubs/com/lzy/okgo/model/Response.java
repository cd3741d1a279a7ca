/*
 * Stand-in for OkGo 3's com.lzy.okgo.model.Response (not served here): what a callback receives,
 * the converted body, the HTTP code (-1 when no answer came) and the failure, if any.
 */
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }
}
