/*
 * Click handler that asks for confirmation before forgetting the device. It uses the fragment's
 * dialog manager to build a basic dialog from three string resources.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import android.view.View;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class ForgetDeviceClickListener implements View.OnClickListener {
   final OwnerLoginFragment $fragment;

   ForgetDeviceClickListener(OwnerLoginFragment fragment) {
      this.$fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      DialogFactory<com.afollestad.materialdialogs.MaterialDialog> dialogManager = this.$fragment.getDialogManager();
      // The content, positive and negative labels are resource ids boxed as Integer because the
      // dialog call takes nullable values. ConfirmForgetDeviceCallback, passed next to the
      // positive label, runs the forget-device request through the fragment's view model.
      Integer content = Integer.valueOf(R.string.cashier_sign_in_normal_forget_device_confirm_dialog_content);
      Integer positiveButton = Integer.valueOf(R.string.cashier_sign_in_normal_forget_device_confirm_dialog_positive_button);
      Integer negativeButton = Integer.valueOf(R.string.cashier_sign_in_normal_forget_device_confirm_dialog_negative_button);
      // the mask marks which arguments fall back to their defaults
      DialogFactory.DefaultArgs.createBasicDialog$default(dialogManager, null, null, null, content, null, positiveButton, new ConfirmForgetDeviceCallback(this), null, negativeButton, null, null, null, null, false, false, false, null, null, false, 523927, null);
   }
}
