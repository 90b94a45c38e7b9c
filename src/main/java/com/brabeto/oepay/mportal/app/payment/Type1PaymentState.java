/*
 * Reports whether card payment applies to the TYPE_1 application type: true only when
 * applicationType is TYPE_1 and cardPaymentEnabled is exactly true.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.cardoperation.core.controller.CardOpService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class Type1PaymentState extends Lambda<Boolean> implements Function0<Boolean> {
   final AcceptPaymentFragmentViewModel viewModel;

   Type1PaymentState(AcceptPaymentFragmentViewModel viewModel) {
      super(0);
      this.viewModel = viewModel;
   }

   @Override
   public Boolean invoke() {
      return isType1Enabled();
   }

   public final boolean isType1Enabled() {
      boolean typeMatches;
      // A null applicationType fails the match, and a null or false cardPaymentEnabled gives false
      // even for TYPE_1. Once ResetPaymentClickHandler turns card payment off, this reports false.
      if (this.viewModel.getApplicationType().getValue() == CardOpService.ApplicationType.TYPE_1) {
         typeMatches = true;
      } else {
         typeMatches = false;
      }

      boolean result = false;
      if (typeMatches && Intrinsics.areEqual(this.viewModel.getCardPaymentEnabled().getValue(), true)) {
         result = true;
      }

      return result;
   }
}
