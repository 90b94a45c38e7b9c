/*
 * Adapter that forwards an ApplicationError from the CodeBlock run hook to a Kotlin lambda, whose
 * return value is discarded.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareholderInfoErrorCallback extends CodeBlock<ApplicationError> {
  /**
   * A raw Function1; the typed constructor parameter is the only place the ApplicationError type
   * is enforced.
   */
  final Function1 callback;

  ShareholderInfoErrorCallback(final Function1<? super ApplicationError, Unit> onError) {
    super();
    this.callback = onError;
  }

  @Override
  public void run(ApplicationError applicationError) {
    if (callback != null) {
      callback.invoke(applicationError);
    }
  }
}
