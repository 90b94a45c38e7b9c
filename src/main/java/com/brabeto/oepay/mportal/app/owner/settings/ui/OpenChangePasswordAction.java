/*
 * No-argument callback that calls onAccountTerminated on the settings fragment's listener, if one
 * is set; OwnerSettingsActivity handles that call by showing the change password fragment.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenChangePasswordAction extends Lambda<Unit> implements Function0<Unit> {
   final OwnerSettingsFragment fragment;

   @Override
   public Unit invoke() {
      this.openChangePassword();
      return Unit.INSTANCE;
   }

   public final void openChangePassword() {
      OwnerSettingsFragment.FragmentListener listener = OwnerSettingsFragment.getListenerOf(this.fragment);
      if(listener != null) {
         listener.onAccountTerminated();
      }

   }

   OpenChangePasswordAction(OwnerSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
