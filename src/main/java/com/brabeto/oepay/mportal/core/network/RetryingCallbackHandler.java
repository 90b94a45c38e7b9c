/*
 * Adapts an OkHttp Callback to a success and an error ResponseCallback for requests whose bodies
 * are handled as JSON. A failure before any response becomes one of three error objects, passed to
 * errorCallback with an empty map. Responses go to HttpWebServiceManager: 2xx codes to
 * handleJsonResponse and all other codes to handleErrorResponse.
 */
package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.http.TimeoutError;
import com.brabeto.oepay.mportal.http.UnsupportedDeviceError;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

public final class RetryingCallbackHandler implements Callback {

  @NotNull
  final HttpWebServiceManager webServiceManager;

  @NotNull
  final ResponseCallback errorCallback;

  @NotNull
  final ResponseCallback successCallback;

  @Override
  public void onFailure(@NotNull Call call, @NotNull IOException e) {
    Intrinsics.checkParameterIsNotNull(call, "call");
    Intrinsics.checkParameterIsNotNull(e, "e");
    // The checks run in order: a handshake failure maps to UnsupportedDeviceError, a socket
    // timeout to TimeoutError, and any other IOException, such as a refused connection, to
    // ApplicationError.
    if (e instanceof SSLHandshakeException) {
      errorCallback.run(new UnsupportedDeviceError(), MapsKt.emptyMap());
    } else if (e instanceof SocketTimeoutException) {
      errorCallback.run(new TimeoutError(), MapsKt.emptyMap());
    } else {
      errorCallback.run(new ApplicationError(), MapsKt.emptyMap());
    }
  }

  @Override
  public void onResponse(@NotNull Call call, @NotNull Response response) {
    Intrinsics.checkParameterIsNotNull(call, "call");
    Intrinsics.checkParameterIsNotNull(response, "response");
    // isSuccessful covers status codes 200 to 299, so a 304 or a 401, for example, goes to
    // handleErrorResponse.
    if (response.isSuccessful()) {
      webServiceManager.handleJsonResponse(response, successCallback, errorCallback);
    } else {
      webServiceManager.handleErrorResponse(response, errorCallback);
    }
  }

  RetryingCallbackHandler(HttpWebServiceManager webServiceManager,
                           ResponseCallback errorCallback,
                           ResponseCallback successCallback) {
    this.webServiceManager = webServiceManager;
    this.errorCallback = errorCallback;
    this.successCallback = successCallback;
  }
}
