/*
 * Wraps a Kotlin function as a CodeBlock of Void; RegistrationApi.saveQaInfo uses it to report
 * success.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import kotlin.jvm.functions.Function1;

public final class VoidCallbackE extends CodeBlock<Void> {
   final Function1 callback;

   VoidCallbackE(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(Void arg) {
      Function1 callback = this.callback;
      // A null function means success goes unreported.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
