/*
 * Observer of a flag that shows or removes the fragment's reader animation image.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observer that shows or hides the reader animation view
 */
final class ReaderAnimationObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    ReaderAnimationObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        // Null counts as false, so an unset value hides the view. GONE also removes the view's
        // space from the layout.
        boolean z = bool != null ? bool.booleanValue() : false;
        this.fragment.readerAnimationImageView.setVisibility(z ? View.VISIBLE : View.GONE);
    }
}
