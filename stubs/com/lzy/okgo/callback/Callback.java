/*
 * Stand-in for OkGo 3's com.lzy.okgo.callback.Callback (not served here): the request life cycle
 * callbacks, all run on the main thread, and the conversion of the raw okhttp response.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** Runs on the background thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
