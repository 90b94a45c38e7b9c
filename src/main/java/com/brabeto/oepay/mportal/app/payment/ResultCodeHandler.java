/*
 * One-argument function that maps an integer choice to a fragment action through its access
 * helpers.
 */
package com.brabeto.oepay.mportal.app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Branches on the given code: 0 generates the QR code, 1 shares the payment link
 */
final class ResultCodeHandler extends Lambda implements Function1 {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    ResultCodeHandler(AcceptPaymentFragment2 acceptPaymentFragment2) {
        super(1);
        this.fragment = acceptPaymentFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public /* bridge */ /* synthetic */ Object invoke(Object num) {
        invoke((Integer) num);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer i) {
        // Null or any code other than 0 and 1 does nothing. Example: 2 is ignored.
        if (i != null && i.intValue() == 0) {
            AcceptPaymentFragment2.access$generateQrCode(this.fragment);
        } else if (i != null && i.intValue() == 1) {
            AcceptPaymentFragment2.access$sharePaymentLink(this.fragment);
        }
    }
}
