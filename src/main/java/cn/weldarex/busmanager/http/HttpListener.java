/*
 * Receives a request's outcome: payload text, failure message, or a rejected login token.
 */
package cn.weldarex.busmanager.http;

/**
 * 请求监听
 */
public interface HttpListener {
    void onSuccess(String response);

    void onFailed(String msg);

    void onTokenFailed();
}
