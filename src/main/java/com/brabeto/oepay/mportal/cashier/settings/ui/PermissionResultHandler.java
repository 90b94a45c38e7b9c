/*
 * Two-argument callback given the permission name and the granted flag by the fragment's
 * permission request.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionResultHandler extends Lambda implements Function2 {
   final BluetoothReaderSettingsFragment fragment;

   public final void onPermissionResult(String permission, boolean granted) {
      Intrinsics.checkParameterIsNotNull(permission, "permission");
      // A true flag shows the denied-permanently dialog through the fragment's dialog manager,
      // with OpenLocationSettingsAction as its action. A false flag does nothing.
      if (granted) {
         DialogFactory.DefaultArgs.buildPermissionDeniedPermanentlyDialog$default(this.fragment.getDialogManager(), permission, new OpenLocationSettingsAction(this), null, 4, null);
      }

   }

   PermissionResultHandler(BluetoothReaderSettingsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object permission, Object granted) {
      // Unboxing the Boolean throws if granted arrives as null.
      this.onPermissionResult((String)permission, (Boolean)granted);
      return Unit.INSTANCE;
   }
}
