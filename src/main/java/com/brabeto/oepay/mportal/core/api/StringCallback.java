/*
 * Adapts a Kotlin one-argument function to a CodeBlock of String; RegistrationApi.verifyStaffCode
 * uses it for its success result.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import kotlin.jvm.functions.Function1;

public final class StringCallback extends CodeBlock<String> {
   final Function1 callback;

   StringCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(String arg) {
      Function1 callback = this.callback;
      // Skips the call when no function exists.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
