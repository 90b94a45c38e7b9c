/*
 * Hands each non-null Boolean to the fade extension for the fragment's merchant name text view, so
 * the flag's value picks the direction; a null value is ignored and the view keeps its state.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

final class CardToggleObserver<T> implements Observer<Boolean> {
    final CashierCardPaymentFragment fragment;

    CardToggleObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        if(visible != null) {
            boolean booleanValue = visible;
            ViewAnimationsKt.fade(CashierCardPaymentFragment.access$getMerchantNameTextView$p(this.fragment), booleanValue);
        }
    }
}
