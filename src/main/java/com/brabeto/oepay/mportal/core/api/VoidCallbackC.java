/*
 * Adapts a Kotlin function to a Void CodeBlock; RegistrationApi.saveMerchantProfile uses it for
 * its completion signal.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import kotlin.jvm.functions.Function1;

public final class VoidCallbackC extends CodeBlock<Void> {
   final Function1 callback;

   VoidCallbackC(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(Void arg) {
      Function1 callback = this.callback;
      // Nothing happens without a function.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
