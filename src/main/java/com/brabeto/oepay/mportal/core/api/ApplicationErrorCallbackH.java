/*
 * Wraps a Kotlin function as a CodeBlock of ApplicationError; RegistrationApi.uploadAvatar uses it
 * to report upload failures to onError.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackH extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackH(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError arg) {
      Function1 callback = this.callback;
      // Does nothing if no function was supplied.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
