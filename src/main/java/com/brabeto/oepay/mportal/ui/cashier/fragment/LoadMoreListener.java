/*
 * Endless-scroll hook for the cashier transaction list. When the base listener asks for more rows,
 * it fetches transactions using the earliest date the adapter currently holds.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.oepay.mportal.misc.list.EndlessScrollListener;
import com.brabeto.oepay.mportal.locale.Logger2;

import java.util.Date;

class LoadMoreListener extends EndlessScrollListener {
    final CashierTransactionsFragment fragment;

    LoadMoreListener(CashierTransactionsFragment cashierTransactionsFragment, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.fragment = cashierTransactionsFragment;
    }

    @Override // com.brabeto.oepay.mportal.misc.list.EndlessScrollListener
    public void onLoadMore(int i, int i2, RecyclerView recyclerView) {
        // The adapter's earliest date is the only input to the next fetch, and the fetch runs
        // before the debug log line.
        Date date = this.fragment.adapter.getEarliestDate();
        this.fragment.fetchTransactionsSince(date);
        Logger2.logDebug("CashierTransaction: onLoadMore " + date.toString());
    }
}
