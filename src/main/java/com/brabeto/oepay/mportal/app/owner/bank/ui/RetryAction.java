/*
 * Callback for the error dialog. When invoked, it tells the fragment's listener to cancel, if a
 * listener is set, and returns Unit.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda<Object> implements Function0<Object> {
  final ErrorDialogObserver owner;

  RetryAction(ErrorDialogObserver owner) {
    // The argument 0 declares an arity of zero, which matches Function0.
    super(0);
    this.owner = owner;
  }

  @Override
  public Object invoke() {
    this.onRetry();
    return Unit.INSTANCE;
  }

  public final void onRetry() {
    AchInstructionFragment.FragmentListener listener = AchInstructionFragment.getListener$p(owner.fragment);
    // When no listener is set, invoking this action does nothing.
    if (listener != null) {
      listener.onCancel();
    }

  }
}
