/*
 * Forwards each countdown value from a Long observer into the fragment view model's countdown as
 * an Integer, and passes null through unchanged.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

final class CountdownObserver<T> implements androidx.lifecycle.Observer<Long> {
    final CashierAcceptPaymentWithCardFragment fragment;

    @Override
    public final void onChanged(Long l) {
        // The int cast keeps only the low 32 bits, so values outside Integer range wrap.
        CashierAcceptPaymentWithCardFragment.getViewModel(this.fragment).getCountdown().b(l != null ? Integer.valueOf((int) l.longValue()) : null);
    }

    CountdownObserver(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment) {
        this.fragment = cashierAcceptPaymentWithCardFragment;
    }
}
