/*
 * Keeps every argument of one JSON request so that retry can send the same request again. Retry
 * goes through the manager's doJsonRequest with the original callbacks.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

final class JsonRequestTask implements Task {

    final HttpWebServiceManager manager;

    final Method method;

    final String url;

    /**
     * The maps are stored by reference, so changes the caller makes to them after construction
     * show up in the next retry.
     */
    final Map params;

    final Map headers;

    final NetworkCallProperties callProperties;

    final ResponseCallback success;

    final ResponseCallback failure;

    /**
     * Unlike the callback classes, this constructor takes success before failure.
     */
    JsonRequestTask(HttpWebServiceManager manager, Method method, String url, Map params, Map headers, NetworkCallProperties callProperties, ResponseCallback success, ResponseCallback failure) {
        this.manager = manager;
        this.method = method;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callProperties = callProperties;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public final void retry() {
        // Each call starts a new request and drops the Task it returns, so repeated retries all
        // resend the original arguments.
        manager.doJsonRequest(method, url, params, headers, callProperties, success, failure);
    }

}
