/*
 * Adapter that forwards an ApplicationError from the versions request to a Kotlin lambda, ignoring
 * the lambda's return value.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NfcTipsVersionsErrorCallback extends CodeBlock<ApplicationError> {
  final Function1 callback;

  NfcTipsVersionsErrorCallback(final Function1<? super ApplicationError, Unit> onError) {
    super();
    this.callback = onError;
  }

  @Override
  public void run(ApplicationError error) {
    // A null lambda turns run into a no-op, so the error is lost.
    if (callback != null) {
      callback.invoke(error);
    }
  }
}
