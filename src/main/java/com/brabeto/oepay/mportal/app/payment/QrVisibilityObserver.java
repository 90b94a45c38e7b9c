package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that shows the QR code view when the value is true and hides it otherwise.
 */
final class QrVisibilityObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    QrVisibilityObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        boolean visible = Intrinsics.areEqual(bool, Boolean.TRUE);
        // Null and false both hide the view. View.INVISIBLE keeps its space in the layout, so nearby views do
        // not move.
        this.fragment.paymentQrCodeImageView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
