/*
 * Captures every argument of one HttpWebServiceManager.doDataRequest call so that the same request
 * can be issued again through the Task interface. The constructor only stores references, and
 * retry() replays the call with the same method, URL, headers, params, call properties and
 * progress, response and error callbacks.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.NetworkCallProperties;
import com.brabeto.mpcore.base.Task;
import com.brabeto.mpcore.pojo.webservice.Method;
import com.brabeto.mpcore.pojo.webservice.ProgressCallback;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

final class DataRequestTask implements Task {

  @NotNull
  final HttpWebServiceManager webServiceManager;

  @NotNull
  final Method method;

  @NotNull
  final String url;

  /**
   * Raw Map types: key and value types are not checked here and pass unchanged to doDataRequest.
   */
  @NotNull
  final Map headers;

  @NotNull
  final Map params;

  @NotNull
  final NetworkCallProperties callProperties;

  @NotNull
  final ProgressCallback progressCallback;

  @NotNull
  final ResponseCallback responseCallback;

  @NotNull
  final ResponseCallback errorCallback;

  @Override
  public final void retry() {
    // Nothing here limits how often retry runs; each call sends another request through the same
    // stored callbacks, so they can be invoked again for each attempt.
    webServiceManager.doDataRequest(method, url, headers, params, callProperties, progressCallback, responseCallback, errorCallback);
  }

  DataRequestTask(HttpWebServiceManager webServiceManager, Method method, String url,
                              Map headers, Map params, NetworkCallProperties callProperties,
                              ProgressCallback progressCallback, ResponseCallback responseCallback,
                              ResponseCallback errorCallback) {
    this.webServiceManager = webServiceManager;
    this.method = method;
    this.url = url;
    this.headers = headers;
    this.params = params;
    this.callProperties = callProperties;
    this.progressCallback = progressCallback;
    this.responseCallback = responseCallback;
    this.errorCallback = errorCallback;
  }
}
