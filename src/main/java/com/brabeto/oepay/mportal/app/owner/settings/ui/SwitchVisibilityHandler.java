package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows or hides both tip rounding rows to follow the switch state.
 */
final class SwitchVisibilityHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke(Object checked) {
      this.applyVisibility(((Boolean)checked).booleanValue());
      return Unit.INSTANCE;
   }

   public final void applyVisibility(boolean visible) {
      // 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take no space.
      OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setVisibility(visible?0:8);
      OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setVisibility(visible?0:8);
      // Switching off also turns both rounding switches off, so no hidden option stays on.
      if(!visible) {
         OwnerSettingsFragment.getTipsRoundToDollarSettingView(this.fragment).setSwitchState(false);
         OwnerSettingsFragment.getTipsRoundToTenDollarSettingView(this.fragment).setSwitchState(false);
      }

      OwnerSettingsFragment.showDelayedProgressFrom(this.fragment);
   }

   SwitchVisibilityHandler(OwnerSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }
}
