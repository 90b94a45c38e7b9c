package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubmitSuccessCallback extends Lambda<Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {
  final SubmitSuccessObserver owner;

  SubmitSuccessCallback(SubmitSuccessObserver owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
    this.onDialogConfirmed(it);
    return Unit.INSTANCE;
  }

  /**
   * Runs when the success dialog is confirmed. It fires the show-summary event first, then sets
   * progressShown to false.
   */
  public final void onDialogConfirmed(com.afollestad.materialdialogs.MaterialDialog it) {
    owner.fragment.getViewModel().getShowSummaryEvent().call();
    owner.fragment.getViewModel().getProgressShown()
        .setValue(false);
  }
}
