/*
 * Handles the retry dialog's QR-only choice by delivering DetectorResult.NotDetectedResult to the
 * suspension, so the waiting code gets the not-detected result rather than the retry one.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QrOnlyDialogChoiceAction extends Lambda implements Function1 {

    final SingleLiveEvent suspension;

    @Override
    public Object invoke(Object p1) {
        onQrOnly((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void onQrOnly(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        // The same suspension is shared with RetryDialogChoiceAction, which delivers
        // DetectedResult instead.
        suspension.deliver(AcceptPaymentFragmentViewModel.DetectorResult.NotDetectedResult.INSTANCE);
    }

    QrOnlyDialogChoiceAction(SingleLiveEvent suspension) {
        super(1);
        this.suspension = suspension;
    }
}
