/*
 * Error handler that ignores the error's contents: it clears the stored user info through the
 * fragment's context and has the fragment notify logout, the same two steps the success handler
 * takes.
 */
package com.brabeto.oepay.mportal.app.owner.settings.ui;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;
import com.brabeto.oepay.mportal.preferences.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class OnErrorBlock extends CodeBlock<ApplicationError> {
   final OwnerSettingsFragment fragment;

   OnErrorBlock(OwnerSettingsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run(ApplicationError error) {
      Intrinsics.checkParameterIsNotNull(error, "arg");
      AppPreferences.clearUserInfo(this.fragment.getContext());
      OwnerSettingsFragment.notifyLogoutFrom(this.fragment);
   }
}
