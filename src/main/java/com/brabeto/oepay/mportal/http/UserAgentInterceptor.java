/*
 * OkHttp interceptor that sets the User-Agent header on each request, replacing any value already
 * there. UserAgentProvider builds the string once, on first use, and this interceptor then keeps
 * it for its whole lifetime.
 */
package com.brabeto.oepay.mportal.http;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    private final Lazy userAgent$delegate = LazyKt.lazy(UserAgentProvider.instance);

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("User-Agent", getUserAgent());
        Request request = builder.build();
        return chain.proceed(request);
    }

    private final String getUserAgent() {
        return (String) this.userAgent$delegate.getValue();
    }
}
