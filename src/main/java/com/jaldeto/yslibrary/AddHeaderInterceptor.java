package com.jaldeto.yslibrary;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the configuration's custom headers to every request. No source of an authorization header
 * is configured, so useAuthHeader adds nothing of its own.
 */
public class AddHeaderInterceptor implements Interceptor {
    private final Map<String, String> headers;

    public AddHeaderInterceptor(boolean useAuthHeader, Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        if (headers != null)
            for (Map.Entry<String, String> header : headers.entrySet())
                request.header(header.getKey(), header.getValue());
        return chain.proceed(request.build());
    }
}
