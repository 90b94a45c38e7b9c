/*
 * Wraps a ResponseCallback for ApplicationError results. Each call first passes the response
 * headers to SessionWebServiceManager.syncSessionHeaders, then forwards the unchanged error and
 * header map to the wrapped callback.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class ApplicationErrorHeaderCallbackTwo<T> implements ResponseCallback<ApplicationError> {
    final SessionWebServiceManager apiClient;
    final ResponseCallback delegate;

    @Override
    public final void run(ApplicationError error, Map<String, String> responseHeader) {
        SessionWebServiceManager manager = apiClient;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(responseHeader, "responseHeader");
        // Syncing precedes delegation, so the manager has already received these headers when the
        // wrapped callback starts.
        manager.syncSessionHeaders(responseHeader);
        delegate.run(error, responseHeader);
    }

    ApplicationErrorHeaderCallbackTwo(SessionWebServiceManager manager, ResponseCallback callback) {
        this.apiClient = manager;
        this.delegate = callback;
    }
}
