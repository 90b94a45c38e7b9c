/*
 * Handles the retry dialog's retry choice by delivering DetectorResult.DetectedResult to the
 * shared suspension, the counterpart of QrOnlyDialogChoiceAction.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RetryDialogChoiceAction extends Lambda implements Function1 {

    final SingleLiveEvent suspension;

    @Override
    public Object invoke(Object p1) {
        onRetry((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void onRetry(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        // The dialog is only null-checked under the name "it"; the delivered singleton is all the
        // waiting code receives from this choice.
        suspension.deliver(AcceptPaymentFragmentViewModel.DetectorResult.DetectedResult.INSTANCE);
    }

    RetryDialogChoiceAction(SingleLiveEvent suspension) {
        super(1);
        this.suspension = suspension;
    }
}
