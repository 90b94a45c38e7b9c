/*
 * Observer that hands each ApplicationError it receives to
 * OwnerAchHistoryFragment.access$showError, together with the fragment it was built with.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.base.error.ApplicationError;

final class TransactionErrorObserver<T> implements Observer<ApplicationError> {
    final OwnerAchHistoryFragment fragment;

    TransactionErrorObserver(OwnerAchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ApplicationError error) {
        // A null value is skipped, so nothing is shown for it.
        if (error != null) {
            OwnerAchHistoryFragment.access$showError(this.fragment, error);
        }

    }

}
