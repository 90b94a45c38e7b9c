/*
 * Records the arguments of one string request for replay via Task. retry() forwards them unchanged
 * to WebServiceManagerImpl.doStringRequest with the original response and error callbacks.
 */
package com.brabeto.oepay.mportal.request;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class StringRetryTask implements Task {
    final WebServiceManagerImpl client;
    final Method method;
    final String url;
    /**
     * The map is stored by reference, so the retry uses its contents as they stand when retry()
     * runs.
     */
    final Map params;
    final Map headers;
    final NetworkCallProperties properties;
    final ResponseCallback callback;
    final ResponseCallback errorCallback;

    @Override
    public final void retry() {
        // Each invocation issues one new request; repeated calls repeat it.
        this.client.doStringRequest(this.method, this.url, this.params, this.headers, this.properties, this.callback, this.errorCallback);
    }

    StringRetryTask(WebServiceManagerImpl client, Method method, String url, Map params, Map headers, NetworkCallProperties properties, ResponseCallback callback, ResponseCallback errorCallback) {
        super();
        this.client = client;
        this.method = method;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.properties = properties;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }
}
