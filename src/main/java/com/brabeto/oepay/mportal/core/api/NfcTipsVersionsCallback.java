/*
 * Adapter that passes an NfcTipsVersionsVo from the CodeBlock run hook to a Kotlin lambda and
 * ignores its return value.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.nfctips.NfcTipsVersionsVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NfcTipsVersionsCallback extends CodeBlock<NfcTipsVersionsVo> {
  final Function1 callback;

  NfcTipsVersionsCallback(final Function1<? super NfcTipsVersionsVo, Unit> onSuccess) {
    super();
    this.callback = onSuccess;
  }

  @Override
  public void run(NfcTipsVersionsVo result) {
    // A null lambda turns run into a no-op, so the result is lost.
    if (callback != null) {
      callback.invoke(result);
    }
  }
}
