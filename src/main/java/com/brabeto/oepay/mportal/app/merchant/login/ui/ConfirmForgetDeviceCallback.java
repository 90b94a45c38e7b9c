/*
 * Positive-button callback of the forget-device confirmation dialog built by
 * ForgetDeviceClickListener. It reaches the fragment through that listener and calls the view
 * model's forgetDevice.
 */
package com.brabeto.oepay.mportal.app.merchant.login.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConfirmForgetDeviceCallback extends Lambda implements Function1 {
   final ForgetDeviceClickListener $fragment;

   ConfirmForgetDeviceCallback(ForgetDeviceClickListener listener) {
      super(1);
      this.$fragment = listener;
   }

   @Override
   public Object invoke(Object dialog) {
      this.confirmForgetDevice((com.afollestad.materialdialogs.MaterialDialog) dialog);
      return Unit.INSTANCE;
   }

   public final void confirmForgetDevice(com.afollestad.materialdialogs.MaterialDialog dialog) {
      // The Job that forgetDevice returns is dropped, so nothing here waits for or cancels the
      // deauthorization.
      this.$fragment.$fragment.getFragmentViewModel().forgetDevice();
   }
}
