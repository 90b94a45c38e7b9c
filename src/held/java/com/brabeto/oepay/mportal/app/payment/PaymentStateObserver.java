package com.brabeto.oepay.mportal.app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * When the card payment details are gone (DecideCardOrQrOnly), the cashier is asked to retry the
 * card payment or to go on with QR only.
 */
final class PaymentStateObserver extends Lambda<Unit> implements Function1<AcceptPaymentFragmentViewModel.PaymentState, Unit> {
   final AcceptPaymentFragment2 fragment;

   PaymentStateObserver(AcceptPaymentFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(AcceptPaymentFragmentViewModel.PaymentState state) {
      if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.DecideCardOrQrOnlyState.INSTANCE)) {
         AcceptPaymentFragment2.access$showSessionTimeoutDialog(this.fragment);
      }
      return Unit.INSTANCE;
   }
}
