/*
 * Forwards ApplicationError values observed from a LiveData to the static showError helper of the
 * CashierCreatePaymentFragment passed at construction.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

/**
 * Shows any non-null error on the fragment.
 */
final class FragmentErrorObserver implements Observer<ApplicationError> {
    final CashierCreatePaymentFragment fragment;

    @Override
    public final void onChanged(ApplicationError ae) {
        if (ae != null) {
            // The fragment is held in a field, so the observer keeps it reachable for as long as
            // the LiveData holds the observer.
            CashierCreatePaymentFragment.showError(this.fragment, ae);
        }
    }

    FragmentErrorObserver(CashierCreatePaymentFragment cashierCreatePaymentFragment) {
        this.fragment = cashierCreatePaymentFragment;
    }
}
