/*
 * Shows or hides the history screen's loading progress bar as the loading state changes, reaching
 * the fragment's view model and bar through its static accessors; a null state is ignored.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import java.util.AbstractList;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.extensions.ViewAnimationsKt;

final class LoadingObserver<T> implements Observer<Boolean> {
    final OwnerAchHistoryFragment fragment;

    LoadingObserver(OwnerAchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean loading) {
        if (loading != null) {
            if (loading) {
                AbstractList transactions = OwnerAchHistoryFragment.access$getViewModel$p(this.fragment).getTransactionList().getValue();
                // Only show the progress bar while nothing is listed yet
                if (transactions != null && transactions.isEmpty()) {
                    ViewAnimationsKt.appear(OwnerAchHistoryFragment.access$getLoadingProgressBar$p(this.fragment), false, 1, null);
                    return;
                }
            }

            // Reached for false, and for true when the list is null or already holds rows, so a
            // refresh over loaded rows hides the bar rather than showing it.
            ViewAnimationsKt.disappear(OwnerAchHistoryFragment.access$getLoadingProgressBar$p(this.fragment), false, false, 3, null);
        }

    }

}
