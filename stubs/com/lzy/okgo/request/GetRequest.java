/*
 * Stand-in for OkGo 3's com.lzy.okgo.request.GetRequest (not served here): a GET with the
 * params appended to the query string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl base = HttpUrl.parse(url);
        if (base == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder query = base.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                query.addQueryParameter(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(query.build()).get();
    }
}
