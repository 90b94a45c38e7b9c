/*
 * Copies the reader state onto the card payment row's toggle, as registered in observeViewModel; a
 * null state is shown as FourthOption, so the toggle always gets a value.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.localization.Selection;

final class CardPaymentToggleObserver<T> implements Observer<Selection> {
    CardPaymentToggleObserver(CashierSettingsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Selection state) {
        Selection toggleState = state;
        if (state == null) {
            toggleState = Selection.FourthOption.INSTANCE;
        }

        CashierSettingsFragment.getEnableCardPaymentItemView(this.fragment).setToggleState(toggleState);
    }

    final CashierSettingsFragment fragment;
}
