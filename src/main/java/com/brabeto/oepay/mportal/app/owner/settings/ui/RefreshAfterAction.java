/*
 * No-argument action that opens the fragment's quit dialog and passes it a nested callback. When
 * that callback is invoked, it invalidates the fragment's session; running this action only hands
 * the callback to invokeQuitDialog.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshAfterAction extends Lambda<Unit> implements Function0<Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke() {
      this.refreshAfter();
      return Unit.INSTANCE;
   }

   public final void refreshAfter() {
      OwnerSettingsFragment.invokeQuitDialog(this.fragment, new Function0() {
         @Override
         public Object invoke() {
            this.refresh();
            return Unit.INSTANCE;
         }

         public final void refresh() {
            OwnerSettingsFragment.invalidateSessionFrom(fragment);
         }
      });
   }

   RefreshAfterAction(OwnerSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
