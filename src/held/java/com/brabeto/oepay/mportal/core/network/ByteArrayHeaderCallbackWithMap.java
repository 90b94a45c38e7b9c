/*
 * Wraps a ResponseCallback for byte-array bodies. The actual response headers are synced into
 * SessionWebServiceManager, while the wrapped callback receives the body together with the map
 * stored at construction.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class ByteArrayHeaderCallbackWithMap<T> implements ResponseCallback<byte[]> {
    final SessionWebServiceManager apiClient;
    final ResponseCallback delegate;
    final Map headers;

    @Override
    public final void run(byte[] t, Map<String, String> responseHeader)
    {
        SessionWebServiceManager manager = apiClient;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseHeader, "responseHeader");
        manager.syncSessionHeaders(responseHeader);
        // Passes headers rather than responseHeader, so the delegate sees the creator's map.
        delegate.run(t, headers);
    }

    ByteArrayHeaderCallbackWithMap(SessionWebServiceManager manager, ResponseCallback callback, Map map) {
        this.apiClient = manager;
        this.delegate = callback;
        this.headers = map;
    }
}
