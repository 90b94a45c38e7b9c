/*
 * Stores the full argument set of a JSON multipart request so it can be replayed later. retry()
 * hands every stored value, including the JSON body, back to
 * WebServiceManagerImpl.doJsonMultiPartRequest in the original order.
 */
package com.brabeto.oepay.mportal.request;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

import org.json.JSONObject;

final class JsonMultiPartRetryTask implements Task {
    final WebServiceManagerImpl client;
    final Method method;
    final String url;
    final Map params;
    /**
     * Kept as the same JSONObject reference, so edits made to it before retry() runs are sent with
     * the retried request.
     */
    final JSONObject body;
    final Map headers;
    final NetworkCallProperties properties;
    final ResponseCallback callback;
    final ResponseCallback errorCallback;

    @Override
    public final void retry() {
        // Every call starts a new request with the same callbacks; nothing here limits how many
        // times it runs.
        this.client.doJsonMultiPartRequest(this.method, this.url, this.params, this.body, this.headers, this.properties, this.callback, this.errorCallback);
    }

    JsonMultiPartRetryTask(WebServiceManagerImpl client, Method method, String url, Map params, JSONObject body, Map headers, NetworkCallProperties properties, ResponseCallback callback, ResponseCallback errorCallback) {
        super();
        this.client = client;
        this.method = method;
        this.url = url;
        this.params = params;
        this.body = body;
        this.headers = headers;
        this.properties = properties;
        this.callback = callback;
        this.errorCallback = errorCallback;
    }
}
