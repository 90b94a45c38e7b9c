/*
 * Adapts a Kotlin one-argument function to a CodeBlock of ApplicationError, so run hands each
 * error it receives straight to that function.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackA extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackA(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError arg) {
      Function1 callback = this.callback;
      // A null function makes run do nothing instead of throwing.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
