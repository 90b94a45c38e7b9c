/*
 * Zero-argument Kotlin function that answers the QR-mode question from the view model it holds. It
 * reads the three LiveData values again on every call.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Check whether card and motion payment are enabled while OePay payment is not.
 */
final class QrModeEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final /* synthetic */ AcceptPaymentFragmentViewModel viewModel;

    QrModeEnabledCheck(AcceptPaymentFragmentViewModel acceptPaymentFragmentViewModel) {
        super(0);
        this.viewModel = acceptPaymentFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public /* bridge */ /* synthetic */ Boolean invoke() {
        return Boolean.valueOf(isQrModeEnabled());
    }

    public final boolean isQrModeEnabled() {
        // Comparing with Boolean.TRUE treats null as false, so both card and motion must be
        // exactly true. Example: card true, motion true, OePay null gives true, but motion null
        // gives false.
        return Intrinsics.areEqual(this.viewModel.getCardEnabled().getValue(), Boolean.TRUE) && Intrinsics.areEqual(this.viewModel.getMotionEnabled().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(this.viewModel.getOepayEnabled().getValue(), Boolean.TRUE);
    }
}
