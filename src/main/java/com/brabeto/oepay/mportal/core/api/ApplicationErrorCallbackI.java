/*
 * Adapts a Kotlin one-argument function to a CodeBlock of ApplicationError; run passes the error
 * straight through to it.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackI extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackI(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError arg) {
      Function1 callback = this.callback;
      // A missing handler is tolerated by skipping the call.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
