/*
 * Adapts a Kotlin one-argument function to a CodeBlock of LinkageSummaryVo, passing each result to
 * it unchanged.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import kotlin.jvm.functions.Function1;

public final class LinkageSummaryVoCallback extends CodeBlock<LinkageSummaryVo> {
   final Function1 callback;

   LinkageSummaryVoCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(LinkageSummaryVo arg) {
      Function1 callback = this.callback;
      // Skips the call if no function was supplied.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
