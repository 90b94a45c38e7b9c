/*
 * OkHttp interceptor that logs each request's URL, connection, headers and body, then the
 * response's URL, elapsed time, headers, status and body. This happens only when the OkHttp tag is
 * loggable at debug level; otherwise the request is forwarded untouched. Reading the body for the
 * log uses it up, so the interceptor returns a rebuilt response that carries the same bytes.
 */
package com.brabeto.oepay.mportal.http;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (!Log.isLoggable("OkHttp", Log.DEBUG)) {
            return chain.proceed(request);
        }
        // Timing starts before the request is logged, so the measured time includes logging and
        // copying the request body.
        long startTime = System.nanoTime();
        Object[] args = new Object[]{request.url(), chain.connection(), request.headers()};
        String requestLog = String.format("\n--> Sending request %s on %s%n%s", Arrays.copyOf(args, args.length));
        Log.d("OkHttp", requestLog);
        Buffer buffer = new Buffer();
        RequestBody requestBody = request.body();
        // The request body is written into a separate buffer only for logging. Without a body, an
        // empty line is logged.
        if (requestBody != null) {
            requestBody.writeTo(buffer);
        }
        Log.d("OkHttp", buffer.readUtf8());
        Response response = chain.proceed(request);
        long endTime = System.nanoTime();
        // Nanoseconds are divided by one million to give milliseconds, so 12,345,678 ns prints as
        // 12.3ms.
        Object[] args2 = new Object[]{response.request().url(), Double.valueOf(((double) (endTime - startTime)) / ((double) 1000000)), response.headers()};
        String responseLog = String.format("\n<-- Received response for %s in %.1fms%n%s", Arrays.copyOf(args2, args2.length));
        Log.d("OkHttp", responseLog);
        Log.d("OkHttp", "Response Code: " + response.code());
        ResponseBody responseBody = response.body();
        MediaType contentType = responseBody.contentType();
        ResponseBody responseBody2 = response.body();
        // The whole body is read into memory. It is decoded with the content type's charset, or
        // with UTF-8 when there is no content type or it names no charset.
        byte[] bodyBytes = responseBody2.bytes();
        String bodyString = new String(bodyBytes, contentType != null ? contentType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
        Log.d("OkHttp", "\n" + bodyString);
        // The body can only be read once, so the response is rebuilt with a copy of its bytes
        ResponseBody newResponse = ResponseBody.Companion.create(contentType, bodyBytes);
        Response.Builder builder = response.newBuilder();
        builder.body(newResponse);
        return builder.build();
    }
}
