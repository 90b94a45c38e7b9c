/*
 * Runnable that holds a response callback with its data and headers and hands them to callback.run
 * when executed; runOnMainThread posts it to the main looper.
 */
package com.brabeto.oepay.mportal.extensions;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class CallbackRunnable implements Runnable {
    final ResponseCallback callback;
    final Object data;
    final Map headers;

    public final void run() {
        this.callback.run(this.data, this.headers);
    }

    CallbackRunnable(ResponseCallback callback, Object data, Map headers) {
        this.callback = callback;
        this.data = data;
        this.headers = headers;
    }
}
