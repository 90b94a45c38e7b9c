/*
 * Wraps a Kotlin function as a CodeBlock of LinkageRequestInfoVo, so each result passed to run
 * reaches that function as its argument.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.LinkageRequestInfoVo;
import kotlin.jvm.functions.Function1;

public final class LinkageRequestInfoVoCallback extends CodeBlock<LinkageRequestInfoVo> {
   final Function1 callback;

   LinkageRequestInfoVoCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(LinkageRequestInfoVo arg) {
      Function1 callback = this.callback;
      // No function supplied means the result is discarded.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
