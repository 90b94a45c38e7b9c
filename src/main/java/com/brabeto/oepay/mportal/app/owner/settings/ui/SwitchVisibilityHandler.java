/*
 * Tips switch callback: it shows or hides both tip rounding rows to match the new checked value,
 * turns both rounding switches off when hiding them, and then asks the fragment for its delayed
 * progress.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SwitchVisibilityHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke(Object checked) {
      this.applyVisibility(((Boolean)checked).booleanValue());
      return Unit.INSTANCE;
   }

   public final void applyVisibility(boolean visible) {
      // Hidden rows take no space.
      OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setVisibility(visible?View.VISIBLE:View.GONE);
      OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setVisibility(visible?View.VISIBLE:View.GONE);
      // Because the switches are reset on hide, turning tips on again shows both rounding switches
      // off.
      if(!visible) {
         OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setSwitchState(false);
         OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setSwitchState(false);
      }

      // Runs on every toggle, after the row updates.
      OwnerSettingsFragment.showDelayedProgressFrom(this.fragment);
   }

   SwitchVisibilityHandler(OwnerSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
