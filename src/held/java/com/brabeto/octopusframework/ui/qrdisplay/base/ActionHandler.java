package com.brabeto.octopusframework.ui.qrdisplay.base;

import com.brabeto.octopusframework.ui.qrdisplay.base.QrDisplayViewModel.PaymentStateMachine.PaymentState;

import kotlin.e.b.m;

/**
 * Callback that maps each PaymentState it receives to the view model step that state triggers.
 * Init, HandleDeepLink, StopPoll, DisplayResult and Dead trigger nothing.
 */
final class ActionHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    final QrDisplayViewModel viewModel;

    @Override
    public Object a(Object state) {
        // The cast means any argument that is not a PaymentState throws ClassCastException before
        // a state is looked at.
        onAction((PaymentState) state);
        return kotlin.p.a;
    }

    public final void onAction(PaymentState paymentState) {
        m.d(paymentState, "it");
        // Every matching branch returns, so each state starts at most one view model step. A state
        // matching no branch also does nothing.
        if (m.a(paymentState, PaymentState.Init.INSTANCE)) {
            return;
        }
        if (m.a(paymentState, PaymentState.CheckSafetyNet.INSTANCE)) {
            viewModel.onSafetyNetPassed();
            return;
        }
        if (m.a(paymentState, PaymentState.HandleDeepLink.INSTANCE)) {
            return;
        }
        if (m.a(paymentState, PaymentState.CheckSession.INSTANCE)) {
            viewModel.onSessionVerified();
            return;
        }
        if (m.a(paymentState, PaymentState.PurgeSession.INSTANCE)) {
            viewModel.onSessionPurged();
            return;
        }
        if (m.a(paymentState, PaymentState.PreparePayment.INSTANCE)) {
            viewModel.onResumed();
            return;
        }
        if (m.a(paymentState, PaymentState.GetPaymentInfo.INSTANCE)) {
            viewModel.launchDeepLinkHandling();
            return;
        }
        if (m.a(paymentState, PaymentState.GenerateQr.INSTANCE)) {
            viewModel.launchPolling();
            return;
        }
        if (m.a(paymentState, PaymentState.GetPaymentResult.INSTANCE)) {
            viewModel.launchResultFetch();
            return;
        }
        if (m.a(paymentState, PaymentState.WaitNextTrial.INSTANCE)) {
            viewModel.launchSessionCheck();
            return;
        }
        if (m.a(paymentState, PaymentState.StopPoll.INSTANCE) || m.a(paymentState, PaymentState.DisplayResult.INSTANCE) || m.a(paymentState, PaymentState.Dead.INSTANCE)) {
            return;
        }
        if (m.a(paymentState, PaymentState.Abandoned.INSTANCE)) {
            viewModel.launchRetry();
        } else if (m.a(paymentState, PaymentState.CancellingPayment.INSTANCE)) {
            viewModel.launchPaymentPrep();
        }
    }

    ActionHandler(QrDisplayViewModel qrDisplayViewModel) {
        super(1);
        viewModel = qrDisplayViewModel;
    }
}
