/*
 * Copies a merchant setting into the settings fragment's rows: it sets the switches for tips, both
 * tip rounding options, remarks and merchant reference, and shows the two rounding rows only when
 * tips are allowed. Null values leave the rows untouched.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.view.View;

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
      if(setting != null) {
         // Each switch mirrors its getter directly; for example, allowTips false with
         // tipsRoundToDollar true leaves the dollar switch on while its row is gone.
         OwnerSettingsFragment.getAllowTipsSettingView(this.fragment).setSwitchState(setting.getAllowTips());
         OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setSwitchState(setting.getTipsRoundToDollar());
         OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setSwitchState(setting.getTipsRoundToTen());
         OwnerSettingsFragment.getAllowRemarksSettingView(this.fragment).setSwitchState(setting.getAllowRemarks());
         // Rounding rows are visible only when tips are allowed, otherwise gone. Their
         // switch states are still set from the setting while hidden.
         ListItemView view = OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment);
         boolean allowTips = setting.getAllowTips();
         byte hidden = View.GONE;
         byte visibility;
         if(allowTips) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         view.setVisibility(visibility);
         view = OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment);
         // Starts from hidden and switches to visible only when tips are allowed.
         visibility = hidden;
         if(setting.getAllowTips()) {
            visibility = View.VISIBLE;
         }

         view.setVisibility(visibility);
         // Set last, after both visibility updates; this switch does not depend on allowTips.
         OwnerSettingsFragment.getAllowMerchantReferenceSettingView(this.fragment).setSwitchState(setting.getAllowMerchantReference());
      }

   }
}
