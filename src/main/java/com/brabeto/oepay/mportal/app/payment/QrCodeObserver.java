/*
 * Observer that draws each non-null QR content string into the fragment's QR image view.
 */
package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

/**
 * Observer that updates the QR code image
 */
final class QrCodeObserver<T> implements Observer<String> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    QrCodeObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(String it) {
        if (it != null) {
            // Rendering uses the fragment's lifecycle scope and coroutine contexts. A null value
            // skips rendering and leaves the last image in place.
            this.fragment.paymentQrCodeImageView.renderQrCode(LifecycleOwnerKt.getLifecycleScope(this.fragment), this.fragment.getAppExecutors(), it);
        }
    }
}
