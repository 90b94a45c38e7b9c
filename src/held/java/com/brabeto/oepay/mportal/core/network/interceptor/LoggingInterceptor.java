package com.brabeto.oepay.mportal.core.network.interceptor;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import h.B;
import h.C;
import h.G;
import h.J;
import h.K;
import h.M;

import i.h_2;

import java.io.IOException;

/**
 * Logs HTTP requests and responses together with their headers and body payloads.
 */
public final class LoggingInterceptor implements B {

    private final CompositeLogger logManager;

    /**
     * The logger is used for every request and response passing through this interceptor.
     */
    public  LoggingInterceptor (CompositeLogger logManager){
       this.logManager = logManager;
    }

    @Override
    public K a(a_2 chain) throws IOException {
        G request = chain.G();
        // Taken before the request body is copied and logged, so the elapsed time also covers that
        // logging.
        long startNanos = System.nanoTime();

        final h_2 buffer = new h_2();
        J requestBody = request.a();
        // With no request body the buffer stays empty and only the headers are worth reading in
        // the payload line.
        if (requestBody != null) {
            requestBody.a(buffer);
        }

        // Log Request
        logManager.debugWithTag("Timber-OkHttp", String.format(
                "===> Sending request ==>%n%s%n",
                request.h()));

        // Log Request's Payload
        String payload = buffer.g();
        logManager.verboseWithTag("Timber-OkHttp",String.format("%sPayload: %s", request.d(), payload));

        K response = chain.a(request);

        long endNanos = System.nanoTime();

        // Read before the body is turned into a string so the replacement body keeps the same
        // media type.
        C mediaType = response.a().d();
        String responseBodyStr = response.a().f();

        // Log Response
        logManager.debugWithTag("Timber-OkHttp",String.format(
                "<=== Received response <===%n(%s) %s in %.1fms%n",
                response.e(), response.E().h(), (endNanos - startNanos) / 1E6)
         );

        // Log Response's Headers
        logManager.verboseWithTag("Timber-OkHttp",String.format("%s", response.h()));

        // Log Response's Payload
        logManager.verboseWithTag("Timber-OkHttp",String.format("%s", responseBodyStr));

        // The body has been consumed above, so the response gets a fresh copy of it
        M responseBody = M.a.a(mediaType, responseBodyStr);
        K.a_2 responseBuilder = response.r();
        return responseBuilder.a(responseBody).a();
    }

}
