/*
 * Mirrors a Boolean LiveData onto the disclaimer checkbox.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class ToggleCheckedObserver<T extends Object> implements Observer<Boolean> {
  final AutoSettlementEditFragment fragment;

  ToggleCheckedObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Boolean active) {
    // Comparing against true makes both null and false uncheck the box, so a missing value never
    // fails on unboxing.
    fragment.getDisclaimerCheckBox()
        .setChecked(Intrinsics.areEqual(active, true));
  }
}
