package com.brabeto.oepay.mportal.app.owner.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.app.owner.settings.data.MerchantSetting;
import com.brabeto.oepay.mportal.ui.owner.view.ListItemView;

final class SettingsStateObserver implements Observer<MerchantSetting> {
   final OwnerSettingsFragment fragment;

   SettingsStateObserver(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(MerchantSetting setting) {
      // A null setting leaves every switch unchanged.
      if(setting != null) {
         OwnerSettingsFragment.getAllowTipsSettingView(this.fragment).setSwitchState(setting.getAllowTips());
         OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setSwitchState(setting.getTipsRoundToDollar());
         OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setSwitchState(setting.getTipsRoundToTen());
         OwnerSettingsFragment.getAllowRemarksSettingView(this.fragment).setSwitchState(setting.getAllowRemarks());
         // Rounding rows are visible (0) only when tips are allowed, otherwise gone (8). Their
         // switch states are still set from the setting while hidden.
         ListItemView view = OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment);
         boolean allowTips = setting.getAllowTips();
         byte hidden = 8;
         byte visibility;
         if(allowTips) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         view.setVisibility(visibility);
         view = OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment);
         // Starts from hidden (8) and switches to 0 only when tips are allowed.
         visibility = hidden;
         if(setting.getAllowTips()) {
            visibility = 0;
         }

         view.setVisibility(visibility);
         OwnerSettingsFragment.getAllowMerchantReferenceSettingView(this.fragment).setSwitchState(setting.getAllowMerchantReference());
      }

   }
}
