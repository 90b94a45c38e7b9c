/*
 * Passes a JSON body and its headers on to a wrapped callback, first handing the headers to the
 * shared SessionWebServiceManager to sync the session.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Session headers are synced from the response before the JSON body and responseHeader go to the
 * delegate.
 */
final class JsonHeaderCallbackOne<T> implements ResponseCallback<JSONObject> {
    final SessionWebServiceManager apiClient;
    final ResponseCallback delegate;

    @Override
    public final void run(JSONObject response, Map<String, String> responseHeader) {
        SessionWebServiceManager manager = apiClient;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseHeader, "responseHeader");
        // Syncing first means the delegate already sees the session as updated by this response.
        manager.syncSessionHeaders(responseHeader);
        // Body and header map are passed on unchanged.
        delegate.run(response, responseHeader);
    }

    JsonHeaderCallbackOne(SessionWebServiceManager manager, ResponseCallback callback) {
        this.apiClient = manager;
        this.delegate = callback;
    }
}
