package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

final class SettingsStateObserver<T extends Object> implements Observer<Boolean> {
  final AutoSettlementSettingsFragment fragment;

  SettingsStateObserver(AutoSettlementSettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Boolean flag) {
    // Null is ignored. True clears the disclaimer check, and false reloads the data.
    if (flag != null) {
      if (flag) {
        AutoSettlementSettingsFragment.access$setDisclaimerChecked(fragment, false);
      } else {
        AutoSettlementSettingsFragment.access$loadData(fragment);
      }
    }
  }
}
