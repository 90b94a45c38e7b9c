/*
 * No-argument callback that calls onAutoSettlementRequested on the settings fragment's listener
 * when one is set; OwnerSettingsActivity answers that call by showing the app linkage fragment.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenLinkageSettingsAction extends Lambda<Unit> implements Function0<Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke() {
      this.openLinkageSettings();
      return Unit.INSTANCE;
   }

   public final void openLinkageSettings() {
      OwnerSettingsFragment.FragmentListener listener = OwnerSettingsFragment.getListenerOf(this.fragment);
      if(listener != null) {
         listener.onAutoSettlementRequested();
      }

   }

   OpenLinkageSettingsAction(OwnerSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
