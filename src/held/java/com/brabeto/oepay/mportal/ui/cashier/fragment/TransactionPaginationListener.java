/*
 * Scroll listener for the cashier transaction history list, built on EndlessScrollListener with
 * the list's LinearLayoutManager and keeping a reference to the history fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;

import kotlin.NotImplementedError;

/**
 * Scroll listener for loading more transactions; loading more is not implemented yet.
 */
public final class TransactionPaginationListener extends EndlessScrollListener {
    /**
     * Fragment this listener was created for.
     */
    final CashierTransactionHistoryFragment fragment;

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // TODO: Implement this
        throw new NotImplementedError("An operation is not implemented: " + "Ask ViewModel to get PaginatedTransactionHistory");
    }

    TransactionPaginationListener(CashierTransactionHistoryFragment cashierTransactionHistoryFragment, LinearLayoutManager layoutManager) {
        // EndlessScrollListener receives the layout manager here, so the listener must be built
        // with the same LinearLayoutManager that the RecyclerView uses.
        super(layoutManager);
        this.fragment = cashierTransactionHistoryFragment;
    }
}
