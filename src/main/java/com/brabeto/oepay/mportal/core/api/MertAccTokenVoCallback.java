/*
 * Wraps a Kotlin function as a CodeBlock of MertAccTokenVo, forwarding each token result from run
 * to that function.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MertAccTokenVo;
import kotlin.jvm.functions.Function1;

public final class MertAccTokenVoCallback extends CodeBlock<MertAccTokenVo> {
   final Function1 callback;

   MertAccTokenVoCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(MertAccTokenVo arg) {
      Function1 callback = this.callback;
      // A null function makes run a no-op.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
