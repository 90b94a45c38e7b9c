/*
 * Bridges an ApplicationError-typed CodeBlock to a Kotlin one-argument function: each run call
 * passes its error on unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackC extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackC(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError error) {
      Function1 callback = this.callback;
      // The null check lets callers omit the error handler.
      if (callback != null) {
         callback.invoke(error);
      }

   }
}
