/*
 * Used as the action of the dialog that PermissionResultHandler shows. It builds the app settings
 * intent through IntentHelper for the host activity and starts it from the fragment.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.brabeto.oepay.mportal.locale.IntentHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OpenLocationSettingsAction extends Lambda implements Function0 {
   final PermissionResultHandler permissionHandler;

   @Override
   public Object invoke() {
      this.openLocationSettings();
      // Returns Unit because it implements the Kotlin Function0 interface.
      return Unit.INSTANCE;
   }

   public final void openLocationSettings() {
      IntentHelper intentHelper = IntentHelper.INSTANCE;
      // requireActivity throws IllegalStateException if the fragment is not attached to an
      // activity when the dialog action runs.
      FragmentActivity activity = this.permissionHandler.fragment.requireActivity();
      Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
      Intent intent = intentHelper.createAppSettingsIntent(activity);
      this.permissionHandler.fragment.startActivity(intent);
   }

   OpenLocationSettingsAction(PermissionResultHandler permissionHandler) {
      super(0);
      this.permissionHandler = permissionHandler;
   }
}
