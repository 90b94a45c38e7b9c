package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ToggleCheckedObserver<T extends Object> implements Observer<Boolean> {
  final AutoSettlementSettingsFragment fragment;

  ToggleCheckedObserver(AutoSettlementSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Boolean active) {
    // Only an explicit true checks the box. Null and false both leave it unchecked.
    AutoSettlementSettingsFragment.access$getDisclaimerCheckBox$p(fragment)
        .setChecked(Intrinsics.areEqual(active, true));
  }
}
