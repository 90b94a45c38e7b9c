/*
 * LiveData observer of a flag that shows or removes the fragment's amount header view group.
 */
package com.brabeto.oepay.mportal.app.payment;

import android.view.View;

import androidx.lifecycle.Observer;

/**
 * Observer that controls the visibility of the header above the amount
 */
final class HeaderWithAmountVisibilityObserver<T> implements Observer<Boolean> {
    final /* synthetic */ AcceptPaymentFragment2 fragment;

    HeaderWithAmountVisibilityObserver(AcceptPaymentFragment2 acceptPaymentFragment2) {
        this.fragment = acceptPaymentFragment2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        // A null value leaves the current visibility unchanged. False uses GONE, which also frees
        // the header's space in the layout.
        if (bool != null) {
            this.fragment.headerWithAmountViewGroup.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        }
    }
}
