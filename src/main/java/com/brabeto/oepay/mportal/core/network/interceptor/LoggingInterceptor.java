/*
 * Logs each HTTP exchange passing through an OkHttp chain: the request URL, headers and body,
 * then, after the call proceeds, the status code, URL, elapsed time, response headers and body
 * text. The request body is copied into an in-memory buffer before logging. The response body is
 * read fully into a byte array, decoded, and re-attached to a rebuilt response so code further
 * along still gets a readable body. All output goes through one logger under a fixed tag, at debug
 * for summary lines and verbose for headers and payloads.
 */
package com.brabeto.oepay.mportal.core.network.interceptor;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Logs HTTP requests and responses together with their headers and body payloads.
 */
public final class LoggingInterceptor implements okhttp3.Interceptor {

    private final CompositeLogger logManager;

    public  LoggingInterceptor (CompositeLogger logManager){
       this.logManager = logManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Timing starts before the body is buffered and the call proceeds, so the elapsed figure
        // covers both.
        long startNanos = System.nanoTime();

        final Buffer buffer = new Buffer();
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            // Writing into a separate buffer reads the body text without sending anything; with no
            // body the buffer stays empty.
            requestBody.writeTo(buffer);
        }

        // Log Request
        logManager.debugWithTag("Timber-OkHttp", String.format(
                "===> Sending request ==>%n%s%n",
                request.url()));

        // Log Request's Payload
        String payload = buffer.readUtf8();
        logManager.verboseWithTag("Timber-OkHttp",String.format("%sPayload: %s", request.headers(), payload));

        Response response = chain.proceed(request);

        long endNanos = System.nanoTime();

        MediaType mediaType = response.body().contentType();
        byte[] responseBodyBytes = response.body().bytes();
        // The charset comes from the Content-Type, falling back to UTF-8 when that header is
        // missing or names no charset.
        Charset charset = mediaType != null ? mediaType.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        String responseBodyStr = new String(responseBodyBytes, charset);

        // Log Response
        logManager.debugWithTag("Timber-OkHttp",String.format(
                "<=== Received response <===%n(%s) %s in %.1fms%n",
                response.code(), response.request().url(), (endNanos - startNanos) / 1E6)
         );

        // Log Response's Headers
        logManager.verboseWithTag("Timber-OkHttp",String.format("%s", response.headers()));

        // Log Response's Payload
        logManager.verboseWithTag("Timber-OkHttp",String.format("%s", responseBodyStr));

        // The body has been consumed above, so the response gets a fresh copy of it
        ResponseBody responseBody = ResponseBody.create(mediaType, responseBodyBytes);
        Response.Builder responseBuilder = response.newBuilder();
        return responseBuilder.body(responseBody).build();
    }

}
