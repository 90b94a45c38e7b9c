/*
 * Adapts a Kotlin one-argument function to a CodeBlock of Void. The argument given to run is never
 * passed on, so the function receives a non-null value.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidDefaultCallback extends CodeBlock<Void> {
   final Function1 callback;

   VoidDefaultCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(Void arg) {
      Function1 callback = this.callback;
      // With a null function, run does nothing.
      if (callback != null) {
         // Forwards Unit instead of the Void result.
         callback.invoke(Unit.INSTANCE);
      }

   }
}
