/*
 * Adapts a Kotlin one-argument function to a CodeBlock of QrCodeVo, handing each result through.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.QrCodeVo;
import kotlin.jvm.functions.Function1;

public final class QrCodeVoCallback extends CodeBlock<QrCodeVo> {
   final Function1 callback;

   QrCodeVoCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public void run(QrCodeVo arg) {
      Function1 callback = this.callback;
      // Null function: the result is dropped.
      if (callback != null) {
         callback.invoke(arg);
      }

   }
}
