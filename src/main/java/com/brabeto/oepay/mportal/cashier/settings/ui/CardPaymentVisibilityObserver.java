/*
 * Bound in observeViewModel to the view model's progress-visible value, which drives the card
 * payment row's visibility. GONE rather than INVISIBLE also frees the row's space in the layout.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * True shows the card payment row (VISIBLE). False or null removes it (GONE).
 */
final class CardPaymentVisibilityObserver<T> implements Observer<Boolean> {
    CardPaymentVisibilityObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean visible) {
        CashierSettingsFragment.getEnableCardPaymentItemView(this.fragment).setVisibility(Intrinsics.areEqual(visible, true) ? View.VISIBLE : View.GONE);
    }

    final CashierSettingsFragment fragment;
}
