/*
 * Receives a payment state and calls the one view-model method paired with it, so each state the
 * flow reaches starts its next step. Comparison is by equality against the singleton instance of
 * each state, checked from top to bottom, and the first match returns. Init, HandleDeepLink,
 * StopPoll, DisplayResult and Dead cause no call, and so does any state matching none of the
 * listed instances.
 */
package com.brabeto.octopusframework.ui.qrdisplay.base;

import com.brabeto.octopusframework.ui.qrdisplay.base.BaseQrDisplayViewModel.PaymentStateMachine.PaymentState;

import kotlin.jvm.internal.Intrinsics;

final class ActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * View model that receives every callback; assigned once in the constructor and never
     * replaced.
     */
    final BaseQrDisplayViewModel viewModel;

    @Override
    public Object invoke(Object state) {
        // The cast throws ClassCastException for a non-PaymentState argument; Unit is returned
        // because Function1 must produce a value.
        onAction((PaymentState) state);
        return kotlin.Unit.INSTANCE;
    }

    public final void onAction(PaymentState paymentState) {
        // A null state is rejected here with a NullPointerException naming the parameter "it",
        // before any comparison runs.
        Intrinsics.checkNotNullParameter(paymentState, "it");
        if (Intrinsics.areEqual(paymentState, PaymentState.Init.INSTANCE)) {
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.CheckSafetyNet.INSTANCE)) {
            viewModel.onSafetyNetPassed();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.HandleDeepLink.INSTANCE)) {
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.CheckSession.INSTANCE)) {
            viewModel.onSessionVerified();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.PurgeSession.INSTANCE)) {
            viewModel.onSessionPurged();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.PreparePayment.INSTANCE)) {
            viewModel.onResumed();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentInfo.INSTANCE)) {
            viewModel.launchDeepLinkHandling();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.GenerateQr.INSTANCE)) {
            viewModel.launchPolling();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.GetPaymentResult.INSTANCE)) {
            viewModel.launchResultFetch();
            return;
        }
        if (Intrinsics.areEqual(paymentState, PaymentState.WaitNextTrial.INSTANCE)) {
            viewModel.launchSessionCheck();
            return;
        }
        // These three states end handling without touching the view model.
        if (Intrinsics.areEqual(paymentState, PaymentState.StopPoll.INSTANCE) || Intrinsics.areEqual(paymentState, PaymentState.DisplayResult.INSTANCE) || Intrinsics.areEqual(paymentState, PaymentState.Dead.INSTANCE)) {
            return;
        }
        // Only Abandoned and CancellingPayment remain to be checked; any other value leaves this
        // method with no call.
        if (Intrinsics.areEqual(paymentState, PaymentState.Abandoned.INSTANCE)) {
            viewModel.launchRetry();
        } else if (Intrinsics.areEqual(paymentState, PaymentState.CancellingPayment.INSTANCE)) {
            viewModel.launchPaymentPrep();
        }
    }

    ActionHandler(BaseQrDisplayViewModel qrDisplayViewModel) {
        // Declares an arity of one for the Kotlin Lambda base class, matching Function1.
        super(1);
        viewModel = qrDisplayViewModel;
    }
}
