/*
 * Adapts a Kotlin one-argument function to a CodeBlock of ApplicationError, forwarding each
 * received error unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import kotlin.jvm.functions.Function1;

public final class ApplicationErrorCallbackM extends CodeBlock<ApplicationError> {
   final Function1 callback;

   ApplicationErrorCallbackM(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(ApplicationError error) {
      Function1 callback = this.callback;
      // A null function turns run into a no-op.
      if (callback != null) {
         callback.invoke(error);
      }

   }
}
