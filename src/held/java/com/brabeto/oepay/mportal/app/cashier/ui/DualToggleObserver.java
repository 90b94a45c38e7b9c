/*
 * Passes each non-null Boolean to the fade extension for two views in turn, the logo image and
 * then the payment amount group. Both views always receive the same flag, and a null value changes
 * neither of them.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

final class DualToggleObserver<T> implements Observer<Boolean> {
    final CashierCardPaymentFragment fragment;

    DualToggleObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        if(visible != null) {
            boolean booleanValue = visible;
            ViewAnimationsKt.fade(CashierCardPaymentFragment.access$getOctopusLogoImageView$p(this.fragment), booleanValue);
            ViewAnimationsKt.fade(CashierCardPaymentFragment.access$getPaymentAmountViewGroup$p(this.fragment), booleanValue);
        }
    }
}
