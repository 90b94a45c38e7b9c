/*
 * No-argument callback that calls onChangePasswordRequested on the settings fragment's listener;
 * nothing happens when the fragment has no listener. OwnerSettingsActivity handles that call by
 * starting the auto settlement activity.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenAutoSettlementAction extends Lambda<Unit> implements Function0<Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke() {
      this.startAutoSettlement();
      return Unit.INSTANCE;
   }

   public final void startAutoSettlement() {
      OwnerSettingsFragment.FragmentListener listener = OwnerSettingsFragment.getListenerOf(this.fragment);
      if(listener != null) {
         listener.onChangePasswordRequested();
      }

   }

   OpenAutoSettlementAction(OwnerSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
