/*
 * Captures every argument of one data request so it can be issued again through the Task
 * interface. retry() passes the stored method, URL, params, headers, properties and all three
 * callbacks unchanged to WebServiceManagerImpl.doDataRequest.
 */
package com.brabeto.oepay.mportal.request;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class DataRetryTask implements Task {
    final WebServiceManagerImpl client;
    final Method method;
    final String url;
    /**
     * The constructor keeps the caller's map reference, so changes made to it after construction
     * appear in the retried request.
     */
    final Map params;
    final Map headers;
    final NetworkCallProperties properties;
    final ProgressCallback progressCallback;
    final ResponseCallback responseCallback;
    final ResponseCallback errorCallback;

    @Override
    public final void retry() {
        // Each call issues a fresh request with the same callbacks, so calling retry twice sends
        // two requests.
        this.client.doDataRequest(this.method, this.url, this.params, this.headers, this.properties, this.progressCallback, this.responseCallback, this.errorCallback);
    }

    DataRetryTask(WebServiceManagerImpl client, Method method, String url, Map params, Map headers, NetworkCallProperties properties, ProgressCallback progressCallback, ResponseCallback responseCallback, ResponseCallback errorCallback) {
        super();
        this.client = client;
        this.method = method;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.properties = properties;
        this.progressCallback = progressCallback;
        this.responseCallback = responseCallback;
        this.errorCallback = errorCallback;
    }
}
