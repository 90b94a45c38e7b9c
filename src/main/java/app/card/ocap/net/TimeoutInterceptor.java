/*
 * Applies per-call connect and read timeouts to each request that passes through OkHttp's chain.
 * When LogFlags.logEnabled is set, it also logs the timeouts and the call's duration.
 * HttpClientFactory.getClient updates a shared instance's values through setTimeouts instead of
 * building a new client.
 */
package app.card.ocap.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import java.util.concurrent.TimeUnit;

import octopus.card.util.AppLog;
import octopus.card.util.LogFlags;

public class TimeoutInterceptor implements Interceptor {
    /**
     * Both timeouts stay at 10000 ms until setTimeouts replaces them.
     */
    private long connectTimeout = 10000L;   // [ms]
    private long readTimeout = 10000L;   // [ms]

    public long getConnectTimeout() { return connectTimeout; }
    public long getReadTimeout() { return readTimeout; }
        
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long startTime = 0;

        if (LogFlags.logEnabled) {
            startTime = System.nanoTime();
            AppLog.info("Thread " + Thread.currentThread().getId() + " HTTP connect timeout=" + this.connectTimeout + ", read timeout= " + this.readTimeout);
        }

        // The values are cast to int milliseconds and set on this call's chain only, so a later
        // setTimeouts affects the next request.
        chain = chain.withConnectTimeout((int)this.connectTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withReadTimeout((int)this.readTimeout, TimeUnit.MILLISECONDS);

        Response response = chain.proceed(request);

        if (LogFlags.logEnabled) {
            long stopTime = System.nanoTime();
            AppLog.info("Call to " + request.url() + " took " + ((stopTime - startTime) / 1000000) + " ms");
        }

        return response;
    }

	public void setTimeouts(long connectTimeout, long readTimeout) {
		this.connectTimeout = connectTimeout;  // in ms
		this.readTimeout = readTimeout;        // in ms
	}
}
