/*
 * Shared, stateless failure callback for the PDF download that only writes a debug log line; it
 * ignores the error and headers and does not touch the fragment.
 */
package com.brabeto.oepay.mportal.pdf;

import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.mpcore.pojo.webservice.ResponseCallback;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.Map;

final class ErrorLogCallback<T> implements ResponseCallback<ApplicationError> {
   public static final ErrorLogCallback instance = new ErrorLogCallback();

   @Override
   public final void run(ApplicationError error, Map<String, String> headers) {
      Logger2.logDebug("doDataRequest: Failure");
   }
}
