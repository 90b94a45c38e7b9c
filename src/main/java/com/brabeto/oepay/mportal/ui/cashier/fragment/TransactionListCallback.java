/*
 * Success handler for a transaction list fetch. It ends the loading state and hands the list to
 * the fragment together with the refresh flag given at construction.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;

class TransactionListCallback extends CodeBlock<TxnDetailVoList> {
    final CashierTransactionsFragment fragment;
    final boolean isRefresh;

    TransactionListCallback(CashierTransactionsFragment cashierTransactionsFragment, boolean z) {
        this.fragment = cashierTransactionsFragment;
        this.isRefresh = z;
    }

    @Override
    public void run(TxnDetailVoList txnDetailVoList) {
        if (this.fragment.swipeRefreshLayout != null) {
            this.fragment.swipeRefreshLayout.setRefreshing(false);
            this.fragment.viewModel.getLoading().setValue(false);
            // The spinner and loading flag are reset even for a null list, which is then simply
            // not shown.
            if (txnDetailVoList != null) {
                this.fragment.showTransactions(txnDetailVoList, this.isRefresh);
            }
        }
    }
}
