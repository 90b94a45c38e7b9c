/*
 * Mirrors the card-payment-enabled value onto the card payment row's enabled flag; a null value is
 * ignored, leaving the row as it was.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

final class CardPaymentEnabledObserver<T> implements Observer<Boolean> {
    CardPaymentEnabledObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean enabled) {
        if (enabled != null) {
            CashierSettingsFragment.getEnableCardPaymentItemView(this.fragment).setEnabled(enabled);
        }

    }

    final CashierSettingsFragment fragment;
}
