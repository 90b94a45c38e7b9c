/*
 * Observer of a flag that shows the reader connection progress bar and the reader-preparing image
 * together.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observer that shows the reader status
 */
final class ReaderStatusObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    ReaderStatusObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        // Null counts as false. Both views always get the same visibility, either VISIBLE or GONE.
        boolean z = bool != null ? bool.booleanValue() : false;
        this.fragment.readerConnectionProgressBar.setVisibility(z ? View.VISIBLE : View.GONE);
        this.fragment.readerPreparingImageView.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
