/*
 * Answers whether a QR payment is ready: true only when qrPaymentEnabled holds exactly true and
 * qrPaymentInfo is non-null.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardReadyState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   CardReadyState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return hasCardReady();
   }

   public final boolean hasCardReady() {
      // A null or false qrPaymentEnabled short-circuits to false without reading qrPaymentInfo.
      return Intrinsics.areEqual(this.viewModel.getQrPaymentEnabled().getValue(), true) ? this.viewModel.getQrPaymentInfo().getValue() != null : false;
   }
}
