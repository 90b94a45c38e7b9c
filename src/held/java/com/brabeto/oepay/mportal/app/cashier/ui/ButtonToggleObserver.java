/*
 * Hands each non-null Boolean to the fade extension for the fragment's card payment status view,
 * so the flag's value picks the direction; a null value is ignored and the view is left as it was.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

final class ButtonToggleObserver<T> implements Observer<Boolean> {
    final CashierCardPaymentFragment fragment;

    ButtonToggleObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        if(visible != null) {
            boolean booleanValue = visible;
            ViewAnimationsKt.fade(CashierCardPaymentFragment.access$getCardPaymentStatusView$p(this.fragment), booleanValue);
        }
    }
}
