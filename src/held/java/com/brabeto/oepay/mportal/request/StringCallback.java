/*
 * Routes the result of one asynchronous HTTP call to a ResponseCallback for string responses.
 * Pre-response failures are mapped to UnsupportedDeviceError, TimeoutError or ApplicationError. A
 * response for which response.i() is true is given to deliverString with the fallback callback,
 * and any other response goes to deliverError.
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

public final class StringCallback implements f_2 {
    final WebServiceManagerImpl client;
    final ResponseCallback callback;
    /**
     * Given only to deliverString; a failed or rejected call never reaches it.
     */
    final ResponseCallback fallbackCallback;

    StringCallback(WebServiceManagerImpl client, ResponseCallback callback, ResponseCallback fallbackCallback) {
        this.client = client;
        this.callback = callback;
        this.fallbackCallback = fallbackCallback;
    }

    @Override
    public void a(e_2 call, IOException e) {
        m.d(call, "call");
        m.d(e, "e");
        // Only SSLHandshakeException and SocketTimeoutException get dedicated error types; any
        // other IOException is reported as ApplicationError.
        if (e instanceof SSLHandshakeException) {
            ThreadExtensionsKt.runOnMainThread(this.callback, new UnsupportedDeviceError(), D.a());
        } else if (e instanceof SocketTimeoutException) {
            ThreadExtensionsKt.runOnMainThread(this.callback, new TimeoutError(), D.a());
        } else {
            ThreadExtensionsKt.runOnMainThread(this.callback, new ApplicationError(), D.a());
        }

    }

    @Override
    public void a(e_2 call, K response) {
        m.d(call, "call");
        m.d(response, "response");
        if (response.i()) {
            WebServiceManagerImpl.deliverString(this.client, response, this.fallbackCallback, this.callback);
        } else {
            WebServiceManagerImpl.deliverError(this.client, response, this.callback);
        }

    }
}
