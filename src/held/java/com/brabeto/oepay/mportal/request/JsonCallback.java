/*
 * Routes the result of one asynchronous HTTP call to a ResponseCallback, with the same failure
 * mapping as DataCallback. A response for which response.i() is true goes to deliverJson together
 * with the fallback callback, and any other response goes to deliverError with only the primary
 * callback.
 */
package com.brabeto.oepay.mportal.request;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.http.TimeoutError;
import com.brabeto.oepay.mportal.http.UnsupportedDeviceError;
import com.brabeto.oepay.mportal.extensions.ThreadExtensionsKt;

import h.K;
import h.e_2;
import h.f_2;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.a.D;
import kotlin.e.b.m;

public final class JsonCallback implements f_2 {
    final WebServiceManagerImpl client;
    final ResponseCallback callback;
    /**
     * Reaches only deliverJson on the response path; the failure branch and deliverError never
     * receive it.
     */
    final ResponseCallback fallbackCallback;

    JsonCallback(WebServiceManagerImpl client, ResponseCallback callback, ResponseCallback fallbackCallback) {
        this.client = client;
        this.callback = callback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void a(e_2 call, IOException e) {
        m.d(call, "call");
        m.d(e, "e");
        // Three outcomes: a handshake failure becomes UnsupportedDeviceError, a socket timeout
        // becomes TimeoutError, and any other IOException becomes ApplicationError.
        if (e instanceof SSLHandshakeException) {
            ThreadExtensionsKt.runOnMainThread(this.callback, new UnsupportedDeviceError(), D.a());
        } else if (e instanceof SocketTimeoutException) {
            ThreadExtensionsKt.runOnMainThread(this.callback, new TimeoutError(), D.a());
        } else {
            ThreadExtensionsKt.runOnMainThread(this.callback, new ApplicationError(), D.a());
        }

    }

    @Override
    public void a(e_2 call, K response) throws IOException {
        m.d(call, "call");
        m.d(response, "response");
        if (response.i()) {
            WebServiceManagerImpl.deliverJson(this.client, response, this.fallbackCallback, this.callback);
        } else {
            WebServiceManagerImpl.deliverError(this.client, response, this.callback);
        }
    }
}
