/*
 * Forwards each timeout to the view model's timeout data as an Integer, passing null through
 * unchanged. The cast keeps only the low 32 bits: 5000L becomes 5000, but values above
 * Integer.MAX_VALUE wrap around.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

final class TimeoutObserver<T> implements Observer<Long> {
    final CashierCardPaymentFragment fragment;

    TimeoutObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Long timeout) {
        CashierCardPaymentFragment.access$getViewModel$p(this.fragment).getTimeoutData().b(timeout != null?Integer.valueOf((int)timeout.longValue()):null);
    }
}
