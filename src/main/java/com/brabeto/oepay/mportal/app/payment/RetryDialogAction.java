/*
 * Shows the network-failure retry dialog with two choices sharing one suspension. The retry text
 * comes with RetryDialogChoiceAction, which delivers DetectedResult, and the QR-only text with
 * QrOnlyDialogChoiceAction, which delivers NotDetectedResult. NegativeButtonAllCapsDisabler turns
 * off all caps on the negative button.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RetryDialogAction extends Lambda implements Function1 {

    final AcceptPaymentFragment2 fragment;

    @Override
    public Object invoke(Object p1) {
        showRetryDialog((SingleLiveEvent<AcceptPaymentFragmentViewModel.DetectorResult>) p1);
        return Unit.INSTANCE;
    }

    public final void showRetryDialog(SingleLiveEvent<AcceptPaymentFragmentViewModel.DetectorResult> suspension) {
        Intrinsics.checkParameterIsNotNull(suspension, "suspension");
        // The event is settled only by whichever of the two button handlers the user taps, so the
        // caller waiting on it stays suspended until then; the remaining null and false slots are
        // resolved inside createBasicDialog$default.
        DialogFactory.DefaultArgs.createBasicDialog$default(
                fragment.getDialogManager(),
                null, null, null,
                Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_content_network_fail),
                null,
                Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_retry),
                new RetryDialogChoiceAction(suspension),
                null,
                Integer.valueOf(R.string.cashier_accept_payment_retry_dialog_qr_only),
                new QrOnlyDialogChoiceAction(suspension),
                null, null, null, false, false, false,
                null,
                NegativeButtonAllCapsDisabler.INSTANCE,
                false, 392343, null);
    }

    RetryDialogAction(AcceptPaymentFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
