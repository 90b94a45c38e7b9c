/*
 * Function1 written as a Lambda and invoked with each PaymentState of the AcceptPaymentFragment2
 * view model. The PreparePayment branch reads the view model's current LiveData values, sets a
 * trigger and then calls startCardOperationFlow. The DecideCardOrQrOnly branch opens the session
 * timeout dialog, and every other state does nothing.
 */
package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.brabeto.cardoperation.core.controller.CardOpService;
import com.brabeto.oepay.mportal.core.bluetooth.BluetoothReaderScreen;
import com.brabeto.oepay.mportal.qrpayment.model.QrPaymentInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The screen's part of the payment flow. Once the payment details are in (PreparePayment), a card
 * payment without its details is handed to the cashier's choice; otherwise the Bluetooth reader
 * (TYPE_11) is sent the amount and QR code to show, and the payment is taken. When the card
 * details are gone (DecideCardOrQrOnly), the cashier is asked to retry the card payment or to go
 * on with QR only.
 */
final class PaymentStateObserver extends Lambda<Unit> implements Function1<AcceptPaymentFragmentViewModel.PaymentState, Unit> {
   final AcceptPaymentFragment2 fragment;

   PaymentStateObserver(AcceptPaymentFragment2 fragment) {
      // The 1 passed to Lambda is the function's arity, matching Function1.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(AcceptPaymentFragmentViewModel.PaymentState state) {
      AcceptPaymentFragmentViewModel viewModel = this.fragment.getViewModel();
      // areEqual accepts null, so a null state matches neither branch and the call returns Unit.
      if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.PreparePaymentState.INSTANCE)) {
         // When card payment is enabled but there is no card info, only the
         // CardPaymentInfoInvalidated trigger is set: no reader screen is requested and no card
         // operation starts.
         if (Intrinsics.areEqual(viewModel.getCardPaymentEnabled().getValue(), true) && viewModel.getCardPaymentInfo().getValue() == null) {
            viewModel.getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.CardPaymentInfoInvalidatedTrigger.INSTANCE);
            return Unit.INSTANCE;
         }
         QrPaymentInfo qrPaymentInfo = viewModel.getQrPaymentInfo().getValue();
         // The reader screen is requested only for TYPE_11 with QR info present; every other case
         // goes straight to the trigger below.
         if (viewModel.getApplicationType().getValue() == CardOpService.ApplicationType.TYPE_11 && qrPaymentInfo != null) {
            // Built from the resolved language, the QR code and the amount's current value, which
            // may be null.
            BluetoothReaderScreen.TransactionDisplay screen = new BluetoothReaderScreen.TransactionDisplay(
                  this.fragment.getAppLanguageManager().resolveLanguage(), qrPaymentInfo.getCode(), viewModel.getAmount().getValue());
            // Launched in the fragment's lifecycle scope without waiting for it, so the trigger
            // and the card flow below start before requestScreen returns.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), this.fragment.getAppExecutors().getUiContext(), CoroutineStart.DEFAULT,
                  (scope, c) -> this.fragment.getBluetoothReaderController().requestScreen(screen, (Continuation) c));
         }
         // The trigger is set before startCardOperationFlow, so the view model already holds the
         // completed state when the flow begins.
         viewModel.getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.PaymentPreparationCompleteTrigger.INSTANCE);
         this.fragment.startCardOperationFlow();
      } else if (Intrinsics.areEqual(state, AcceptPaymentFragmentViewModel.PaymentState.DecideCardOrQrOnlyState.INSTANCE)) {
         // Shown only for this state; the view model's values are not read on this path.
         AcceptPaymentFragment2.access$showSessionTimeoutDialog(this.fragment);
      }
      return Unit.INSTANCE;
   }
}
