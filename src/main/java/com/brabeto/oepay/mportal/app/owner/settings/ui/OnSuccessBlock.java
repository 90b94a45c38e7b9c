/*
 * Success handler with no result value: clears stored user info using the fragment's context, then
 * has the fragment notify logout.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

public final class OnSuccessBlock extends CodeBlock<Void> {
   final OwnerSettingsFragment fragment;

   OnSuccessBlock(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run(Void result) {
      AppPreferences.clearUserInfo(this.fragment.getContext());
      OwnerSettingsFragment.notifyLogoutFrom(this.fragment);
   }
}
