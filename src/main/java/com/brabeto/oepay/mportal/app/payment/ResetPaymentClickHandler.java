/*
 * Dialog click handler that falls back to QR-only payment: it turns card payment off, clears the
 * card payment info and then posts DecideQrOnlyTrigger to the view model's triggers.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetPaymentClickHandler extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
   final AcceptPaymentFragment2 fragment;

   ResetPaymentClickHandler(AcceptPaymentFragment2 fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(MaterialDialog it) {
      handleReset(it);
      return Unit.INSTANCE;
   }

   public final void handleReset(MaterialDialog it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.fragment.getViewModel().getCardPaymentEnabled().setValue(false);
      this.fragment.getViewModel().getCardPaymentInfo().setValue((CardPaymentInfo)null);
      // The trigger goes last, after the card state is cleared. With cardPaymentEnabled false and
      // cardPaymentInfo null, PaymentReadyState, Type1PaymentState and Type11PaymentState all
      // report false.
      this.fragment.getViewModel().getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.DecideQrOnlyTrigger.INSTANCE);
   }
}
