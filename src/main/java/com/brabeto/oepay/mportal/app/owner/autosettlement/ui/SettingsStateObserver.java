/*
 * Reacts to a Boolean settings flag by unticking the disclaimer box or by reloading the settings.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

final class SettingsStateObserver<T extends Object> implements Observer<Boolean> {
  final AutoSettlementEditFragment fragment;

  SettingsStateObserver(AutoSettlementEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Boolean flag) {
    // true unticks the box, false calls loadSettings on the view model, and null does nothing.
    if (flag != null) {
      if (flag) {
        fragment.getDisclaimerCheckBox().setChecked(false);
      } else {
        fragment.getViewModel().loadSettings();
      }
    }
  }
}
