/*
 * Posts a response callback, with its data and headers, onto the main looper, wrapped in a
 * CallbackRunnable.
 */
package com.brabeto.oepay.mportal.extensions;

import android.os.Handler;
import android.os.Looper;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

public final class ThreadExtensionsKt {

    public static final <T> void runOnMainThread(ResponseCallback<T> callback, T data, Map<String, String> headers) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The call is always queued, even from the main thread, so the callback runs later and
        // never inline.
        mainHandler.post(new CallbackRunnable(callback, data, headers));
    }


}
