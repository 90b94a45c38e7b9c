/*
 * Applies connect and read timeouts, in milliseconds, to each call passing through it, and logs
 * how long the call took when logging is enabled. The values can be changed after construction, so
 * the factory can retune a client that is already built; the next intercepted call picks up the
 * new values.
 */
package com.brabeto.cardoperation.core.http;

import java.util.concurrent.TimeUnit;

import ng.B;
import ng.D_2;
import ng.w;

import common.LogConfig;
import common.Logger;

public class SetTimeoutInterceptor implements w {
    private long connectTimeout;
    private long readTimeout;

    public SetTimeoutInterceptor(long connectTimeout, long readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    @Override
    public D_2 intercept(w.a_2 chain) {
        long t1 = 0;
        B request = chain.t();
        if (LogConfig.enabled) {
            t1 = System.nanoTime();
            Logger.info("Thread " + Thread.currentThread().getId() + " HTTP connect timeout=" + connectTimeout + ", read timeout= " + readTimeout);
        }
        // Both timeouts are cast to int here, so only values up to Integer.MAX_VALUE keep their
        // meaning.
        D_2 response = chain.a((int) connectTimeout, TimeUnit.MILLISECONDS).c((int) readTimeout, TimeUnit.MILLISECONDS).e(request);
        if (LogConfig.enabled) {
            long t2 = System.nanoTime();

            // The nanoTime difference divided by 1,000,000 gives whole milliseconds; for example,
            // 12,500,000 ns logs 12 ms.
            Logger.info(String.format("Call to %s took %s ms", request.i(), (t2 - t1) / 1000000));
        }
        return response;
    }

    public void setTimeout(long connectTimeout, long readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
