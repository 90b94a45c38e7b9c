package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting;

/**
 * Hides progress, then sends the MerchantSetting built from the fragment to the view model's
 * saveMerchantSetting.
 */
final class SettingsRefreshTask implements Runnable {
   final OwnerSettingsFragment fragment;

   SettingsRefreshTask(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      OwnerSettingsFragment.setProgressShowing(this.fragment, false);
      MerchantSetting setting = OwnerSettingsFragment.getSettingsParams(this.fragment);
      OwnerSettingsFragment.getViewModel(this.fragment).saveMerchantSetting(setting);
   }
}
