/*
 * Adapter that passes an NfcTipsVo from the CodeBlock run hook to a Kotlin lambda and discards the
 * lambda's return value.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NfcTipsCallback extends CodeBlock<NfcTipsVo> {
  final Function1 callback;

  NfcTipsCallback(final Function1<? super NfcTipsVo, Unit> onSuccess) {
    super();
    this.callback = onSuccess;
  }

  @Override
  public void run(NfcTipsVo result) {
    // With a null lambda the result is dropped.
    if (callback != null) {
      callback.invoke(result);
    }
  }
}
