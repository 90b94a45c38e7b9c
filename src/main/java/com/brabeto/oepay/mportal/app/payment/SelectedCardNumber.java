/*
 * Supplies the code of the view model's current QrPaymentInfo, or null when no QR payment info is
 * set.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedCardNumber extends Lambda<String> implements Function0<String> {
   final AcceptPaymentFragmentViewModel viewModel;

   SelectedCardNumber(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public final String invoke() {
      // The value is read once, so the null check and the code read see the same object.
      QrPaymentInfo info = this.viewModel.getQrPaymentInfo().getValue();
      String code;
      if (info != null) {
         code = info.getCode();
      } else {
         code = null;
      }

      return code;
   }
}
