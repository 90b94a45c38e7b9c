/*
 * Passes each non-null paged transaction list from the view model to the fragment's adapter
 * through submitList; a null emission leaves the adapter's current list unchanged.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.brabeto.oepay.mportal.bank.data.AchTransaction;
import com.brabeto.oepay.mportal.achstatus.history.AchTransactionListAdapter;

final class TransactionListObserver<T> implements Observer<PagedList<AchTransaction>> {
    final OwnerAchHistoryFragment fragment;

    TransactionListObserver(OwnerAchHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(PagedList<AchTransaction> transactions) {
        if (transactions != null) {
            // Read at each change rather than captured, so the adapter that setupViews last
            // created receives the list.
            AchTransactionListAdapter adapter = OwnerAchHistoryFragment.access$getAchTransactionAdapter$p(this.fragment);
            adapter.submitList(transactions);
        }

    }

}
