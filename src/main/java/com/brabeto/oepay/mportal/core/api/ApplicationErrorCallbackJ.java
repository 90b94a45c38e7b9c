/*
 * Wraps a Kotlin function as a CodeBlock of ApplicationError; RegistrationApi.verifyStaffCode uses
 * it to deliver errors to onError.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackJ extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackJ(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError arg) {
      Function1 callback = this.callback;
      // With a null function, the error is not delivered anywhere.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
