/*
 * Stand-in for OkGo 3 (com.lzy.net:okgo, not served here): the entry point the app calls
 * (get, post, init, setTimeout, cancelTag). The HTTP work is done by one shared okhttp 3 client.
 */
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class OkGo {
    /** OkGo's own default timeout, used until setTimeout is called. */
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private final List<Request<?, ?>> running = new ArrayList<>();

    private OkGo() {
        okHttpClient = buildClient(DEFAULT_MILLISECONDS);
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    /** Sets the connect, read and write timeouts (milliseconds) of the shared client. */
    public synchronized OkGo setTimeout(long milliseconds) {
        okHttpClient = buildClient(milliseconds);
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Cancels every running request with this tag; their callbacks are not delivered. */
    public void cancelTag(Object tag) {
        List<Request<?, ?>> hits = new ArrayList<>();
        synchronized (running) {
            for (Request<?, ?> request : running) {
                if (tag != null && tag.equals(request.getTag())) {
                    hits.add(request);
                }
            }
            running.removeAll(hits);
        }
        for (Request<?, ?> request : hits) {
            request.cancel();
        }
    }

    /** Called by Request around its life, so cancelTag can find it. */
    public void track(Request<?, ?> request, boolean add) {
        synchronized (running) {
            if (add) {
                running.add(request);
            } else {
                running.remove(request);
            }
        }
    }

    private static OkHttpClient buildClient(long milliseconds) {
        // Daemon dispatcher threads, so an idle client does not keep the JVM alive.
        ExecutorService executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "OkGo Dispatcher");
                    thread.setDaemon(true);
                    return thread;
                });
        return new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(executor))
                .connectTimeout(milliseconds, TimeUnit.MILLISECONDS)
                .readTimeout(milliseconds, TimeUnit.MILLISECONDS)
                .writeTimeout(milliseconds, TimeUnit.MILLISECONDS)
                .build();
    }
}
