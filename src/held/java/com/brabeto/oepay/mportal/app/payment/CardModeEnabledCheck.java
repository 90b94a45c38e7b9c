/*
 * Zero-argument Kotlin function that answers the card-only question from the view model it holds.
 * It reads the three LiveData values again on every call, so the answer always follows their
 * latest state.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Check whether card payment is enabled while motion and OePay payment are not.
 */
final class CardModeEnabledCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final /* synthetic */ AcceptPaymentFragmentViewModel viewModel;

    CardModeEnabledCheck(AcceptPaymentFragmentViewModel acceptPaymentFragmentViewModel) {
        super(0);
        this.viewModel = acceptPaymentFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public /* bridge */ /* synthetic */ Boolean invoke() {
        return Boolean.valueOf(isCardModeEnabled());
    }

    public final boolean isCardModeEnabled() {
        // Comparing with Boolean.TRUE treats null as false, so an unset card flag gives false
        // while unset motion or OePay flags count as off. Example: card true, motion null, OePay
        // false gives true.
        return Intrinsics.areEqual(this.viewModel.getCardEnabled().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(this.viewModel.getMotionEnabled().getValue(), Boolean.TRUE) && !Intrinsics.areEqual(this.viewModel.getOepayEnabled().getValue(), Boolean.TRUE);
    }
}
