/*
 * Observer that ignores every settings value, so a LiveData can be kept observed without any
 * reaction.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.autosettle.remote.AutoSettlementSettings;

final class NoOpSettingsObserver<T extends Object> implements Observer<AutoSettlementSettings> {
  /**
   * One shared instance is enough because onChanged keeps no state.
   */
  public static final NoOpSettingsObserver INSTANCE = new NoOpSettingsObserver<>();

  @Override
  public final void onChanged(AutoSettlementSettings autoSettlementSettings) {
  }
}
