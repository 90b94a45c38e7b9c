/*
 * Holds the arguments of one HttpWebServiceManager.doJsonMultiPartRequest call so the request can
 * be replayed through the Task interface. Unlike DataRequestTask it carries a JSONObject body and
 * has no progress callback. The constructor just stores references, and retry() passes them back
 * in the same order.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

final class JsonMultiPartRequestTask implements Task {

  @NotNull
  final HttpWebServiceManager webServiceManager;

  @NotNull
  final Method method;

  @NotNull
  final String url;

  @NotNull
  final Map headers;

  /**
   * The same JSONObject reference is reused on every retry, so changes made to it after
   * construction show up in later attempts.
   */
  @NotNull
  final JSONObject body;

  @NotNull
  final Map params;

  @NotNull
  final NetworkCallProperties callProperties;

  @NotNull
  final ResponseCallback responseCallback;

  @NotNull
  final ResponseCallback errorCallback;

  @Override
  public final void retry() {
    webServiceManager.doJsonMultiPartRequest(method, url, headers, body, params, callProperties, responseCallback, errorCallback);
  }

  JsonMultiPartRequestTask(HttpWebServiceManager webServiceManager, Method method, String url,
                              Map headers, JSONObject body, Map params, NetworkCallProperties callProperties,
                              ResponseCallback responseCallback, ResponseCallback errorCallback) {
    this.webServiceManager = webServiceManager;
    this.method = method;
    this.url = url;
    this.headers = headers;
    this.body = body;
    this.params = params;
    this.callProperties = callProperties;
    this.responseCallback = responseCallback;
    this.errorCallback = errorCallback;
  }
}
