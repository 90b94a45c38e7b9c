/*
 * Passes errors observed from the POS view model to the select-POS fragment's showError, through
 * its static access$showError accessor.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Shows error from VM to user.
 */
final class SelectPosErrorObserver<T> implements Observer<ApplicationError> {
    final CashierSelectPosFragment fragment;

    @Override
    public final void onChanged(ApplicationError ae) {
        // Null values are skipped, so showError only ever receives a real ApplicationError.
        if (ae != null) {
            CashierSelectPosFragment.access$showError(this.fragment, ae);
        }
    }

    SelectPosErrorObserver(CashierSelectPosFragment cashierSelectPosFragment) {
        this.fragment = cashierSelectPosFragment;
    }
}
