/*
 * Adapts a Kotlin function to a Void CodeBlock; RegistrationApi.uploadAvatar uses it to signal
 * completion.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import kotlin.jvm.functions.Function1;

public final class VoidCallbackG extends CodeBlock<Void> {
   final Function1 callback;

   VoidCallbackG(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(Void arg) {
      Function1 callback = this.callback;
      // Skips the call when the function is null.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
