/*
 * Adapter that passes a RegShareholderInfoPojo from the CodeBlock run hook to a Kotlin lambda,
 * whose return value is discarded.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareholderInfoCallback extends CodeBlock<RegShareholderInfoPojo> {
  /**
   * A raw Function1, so invoke takes any object; the constructor alone enforces the element type.
   */
  final Function1 callback;

  ShareholderInfoCallback(final Function1<? super RegShareholderInfoPojo, Unit> onSuccess) {
    super();
    this.callback = onSuccess;
  }

  @Override
  public void run(RegShareholderInfoPojo arg) {
    if (callback != null) {
      callback.invoke(arg);
    }
  }
}
