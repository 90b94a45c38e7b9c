package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * True shows the card payment row (VISIBLE, 0). False or null removes it (GONE, 8).
 */
final class CardPaymentVisibilityObserver<T> implements Observer<Boolean> {
    CardPaymentVisibilityObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        CashierSettingsFragment.getEnableCardPaymentItemView(this.fragment).setVisibility(Intrinsics.areEqual(visible, true) ? 0 : 8);
    }

    final CashierSettingsFragment fragment;
}
