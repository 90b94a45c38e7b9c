/*
 * Dialog callback that resets the view model's card payment state and then fires a
 * DecideCardTrigger.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that re-enables card payment, clears the card payment info and triggers the card decision.
 */
final class ResetCardPaymentHandler extends Lambda implements Function1 {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    ResetCardPaymentHandler(AcceptPaymentFragment2 acceptPaymentFragment2) {
        super(1);
        this.fragment = acceptPaymentFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object alertDialog) {
        invoke((com.afollestad.materialdialogs.MaterialDialog) alertDialog);
        return Unit.INSTANCE;
    }

    public final void invoke(com.afollestad.materialdialogs.MaterialDialog it) {
        // postValue defers these two updates to a later main-thread pass. setValue on the trigger
        // is delivered during this call, so the trigger reaches its observers first. setValue also
        // requires the main thread.
        this.fragment.getViewModel().getCardPaymentEnabled().postValue(Boolean.valueOf(true));
        this.fragment.getViewModel().getCardPaymentInfo().postValue((CardPaymentInfo) null);
        this.fragment.getViewModel().getTriggers().setValue(AcceptPaymentFragmentViewModel.PaymentTrigger.DecideCardTrigger.INSTANCE);
    }
}
