/*
 * Watches the view model's loading flag: true calls showProgressDialog with false through
 * updateCardPaymentState, while false or null calls dismissProgressDialog through refresh.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CardPaymentStateObserver<T> implements Observer<Boolean> {
    CardPaymentStateObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean isWorking) {
        if (Intrinsics.areEqual(isWorking, true)) {
            CashierSettingsFragment.updateCardPaymentState(this.fragment, false);
        } else {
            CashierSettingsFragment.refresh(this.fragment);
        }

    }

    final CashierSettingsFragment fragment;
}
