/*
 * Bridges an OkHttp Callback to a success and an error ResponseCallback for data requests. It
 * differs from RetryingCallbackHandler only in sending 2xx responses to handleDataResponse instead
 * of handleJsonResponse. Failures before any response are classified the same way and reported
 * with an empty map.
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

public final class SuccessCallbackHandler implements Callback {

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
    // SSLHandshakeException is tested first, then SocketTimeoutException, including the client's
    // 10-second connect and 90-second read and write limits. Every other IOException falls through
    // to ApplicationError.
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
    // For example, a 200 goes to handleDataResponse with both callbacks, while a 500 goes to
    // handleErrorResponse with only the error callback.
    if (response.isSuccessful()) {
      webServiceManager.handleDataResponse(response, successCallback, errorCallback);
    } else {
      webServiceManager.handleErrorResponse(response, errorCallback);
    }
  }

  SuccessCallbackHandler(HttpWebServiceManager webServiceManager,
                           ResponseCallback errorCallback,
                           ResponseCallback successCallback) {
    this.webServiceManager = webServiceManager;
    this.errorCallback = errorCallback;
    this.successCallback = successCallback;
  }
}
