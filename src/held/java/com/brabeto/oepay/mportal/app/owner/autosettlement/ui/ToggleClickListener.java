package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class ToggleClickListener implements View.OnClickListener {
  final AutoSettlementSettingsFragment fragment;

  ToggleClickListener(AutoSettlementSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    // Null counts as false, so the first click on an unset value stores true. Each later click
    // flips progressShown.
    boolean checked = Intrinsics.areEqual((Boolean) AutoSettlementSettingsFragment.access$getViewModel$p(fragment)
        .getProgressShown().getValue(), true);

    AutoSettlementSettingsFragment.access$getViewModel$p(fragment)
        .getProgressShown().setValue(!checked);
  }
}
