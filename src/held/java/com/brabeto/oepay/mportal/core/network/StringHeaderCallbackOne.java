/*
 * Wraps a ResponseCallback for String bodies. It hands the response headers to
 * SessionWebServiceManager.syncSessionHeaders, then runs the wrapped callback with the same body
 * and header map.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class StringHeaderCallbackOne<T> implements ResponseCallback<String> {
    final SessionWebServiceManager apiClient;
    final ResponseCallback delegate;

    @Override
    public final void run(String body, Map<String, String> responseHeader) {
        SessionWebServiceManager manager = apiClient;
        // A null header map throws here, so neither syncing nor delegation happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseHeader, "responseHeader");
        manager.syncSessionHeaders(responseHeader);
        delegate.run(body, responseHeader);
    }

    StringHeaderCallbackOne(SessionWebServiceManager manager, ResponseCallback callback) {
        this.apiClient = manager;
        this.delegate = callback;
    }
}
