/*
 * Wraps a Kotlin function as a CodeBlock of ApplicationError;
 * RegistrationApi.saveListedCompanyInfo uses it to route errors to its onError argument.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackB extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackB(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError applicationError) {
      Function1 callback = this.callback;
      // When no function was supplied, the error is dropped silently.
      if (callback != null) {
         callback.invoke(applicationError);
      }

   }
}
