/*
 * Click handler that flips the view model's progressShown flag.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ToggleClickListener implements View.OnClickListener {
  final AutoSettlementEditFragment fragment;

  ToggleClickListener(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // A null value counts as false, so the first click on an unset flag writes true. Each later
    // click inverts the stored value.
    boolean checked = Intrinsics.areEqual((Boolean) fragment.getViewModel()
        .getProgressShown().getValue(), true);

    fragment.getViewModel()
        .getProgressShown().setValue(!checked);
  }
}
