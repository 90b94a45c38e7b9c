package com.brabeto.oepay.mportal.app.payment;

import androidx.lifecycle.Observer;

/**
 * Observer that forwards the remaining seconds to the view model.
 */
final class RemainingSecondsForwarder<T> implements Observer<Long> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    RemainingSecondsForwarder(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Long l) {
        // Every value, null included, is passed on unchanged.
        this.fragment.getViewModel().getRemainingSeconds().setValue(l);
    }
}
