/*
 * OkHttp callback that hands one finished call to the caller's callbacks. A transport failure
 * becomes an application error with empty headers. A success status is passed to the manager's
 * handleStringResponse and any other status to handleErrorResponse.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.http.TimeoutError;
import com.brabeto.oepay.mportal.http.UnsupportedDeviceError;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.collections.MapsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class JsonCallback implements Callback {

    final HttpWebServiceManager manager;

    final ResponseCallback failure;

    final ResponseCallback success;

    /**
     * The constructor takes failure before success, the opposite order from the request task
     * classes, so both arguments must be passed in that order.
     */
    JsonCallback(HttpWebServiceManager manager, ResponseCallback failure, ResponseCallback success) {
        this.manager = manager;
        this.failure = failure;
        this.success = success;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Maps the transport error to the matching application error
        if (e instanceof SSLHandshakeException) {
            // A failed call has no response headers, so each branch hands the failure callback an
            // empty map.
            failure.run(new UnsupportedDeviceError(), MapsKt.emptyMap());
        } else if (e instanceof SocketTimeoutException) {
            failure.run(new TimeoutError(), MapsKt.emptyMap());
        } else {
            // Every IOException that is neither a handshake nor a timeout error ends up here as a
            // plain ApplicationError.
            failure.run(new ApplicationError(), MapsKt.emptyMap());
        }

    }

    @Override
    public void onResponse(Call call, Response response) {
        // A 301, 404 or 500 status is not 2xx and is sent to handleErrorResponse, not to success.
        if (response.isSuccessful()) {
            manager.handleStringResponse(response, success, failure);
        } else {
            manager.handleErrorResponse(response, failure);
        }
    }

}
