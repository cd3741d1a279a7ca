/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.base.Request (not served here): the chained request
 * settings (tag, headers, params, retryCount) and execute, which runs the call on an okhttp
 * background thread and hands onStart, onSuccess or onError, and onFinish to the callback on the
 * main thread. IO failures are retried retryCount times; a cancelled request reports nothing.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    /**
     * Starts at 0 in this stub, so a request retries nothing unless retryCount is called; OkGo 3
     * instead copies OkGo's global retry count (3 by default) into each new request.
     */
    protected int retryCount;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();

    private volatile boolean canceled;
    private volatile Call call;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R retryCount(int retryCount) {
        // A negative count is quietly raised to 0 in this stub, unlike OkGo 3, which throws
        // IllegalArgumentException for a count below zero.
        this.retryCount = Math.max(0, retryCount);
        return (R) this;
    }

    public Object getTag() {
        return tag;
    }

    /** The okhttp request: method, url, body; the headers are added by execute. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart((Request<T, ? extends Request>) this);
        } else {
            main.post(() -> callback.onStart((Request<T, ? extends Request>) this));
        }
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = generateRequest();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            request = builder.build();
        } catch (RuntimeException e) {
            // A malformed url or header: reported like a network failure.
            deliver(main, callback, new Response<T>(null, -1, e));
            return;
        }
        OkGo.getInstance().track(this, true);
        enqueue(main, callback, request, retryCount);
    }

    /** Used by OkGo.cancelTag. */
    public void cancel() {
        canceled = true;
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    private void enqueue(final Handler main, final Callback<T> callback, final okhttp3.Request request,
                         final int retriesLeft) {
        if (canceled) {
            return;
        }
        call = OkGo.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failed, IOException e) {
                if (canceled) {
                    return;
                }
                if (retriesLeft > 0) {
                    enqueue(main, callback, request, retriesLeft - 1);
                } else {
                    deliver(main, callback, new Response<T>(null, -1, e));
                }
            }

            @Override
            public void onResponse(Call answered, okhttp3.Response raw) {
                Response<T> response;
                try {
                    if (raw.isSuccessful()) {
                        response = new Response<>(callback.convertResponse(raw), raw.code(), null);
                    } else {
                        response = new Response<>(errorBody(callback, raw), raw.code(),
                                new IOException("HTTP " + raw.code() + " " + raw.message()));
                    }
                } catch (Throwable e) {
                    response = new Response<>(null, raw.code(), e);
                } finally {
                    raw.close();
                }
                deliver(main, callback, response);
            }
        });
    }

    /** The converted error body, or null when the server sent none. */
    private T errorBody(Callback<T> callback, okhttp3.Response raw) {
        try {
            T body = callback.convertResponse(raw);
            if (body instanceof CharSequence && ((CharSequence) body).length() == 0) {
                return null;
            }
            return body;
        } catch (Throwable e) {
            return null;
        }
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(() -> {
            OkGo.getInstance().track(this, false);
            if (canceled) {
                return;
            }
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
