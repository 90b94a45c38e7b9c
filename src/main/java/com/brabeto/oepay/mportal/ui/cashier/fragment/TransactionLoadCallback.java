/*
 * Success handler that passes a fetched transaction list straight to the fragment's
 * addTransactions.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.TxnDetailVoList;

class TransactionLoadCallback extends CodeBlock<TxnDetailVoList> {
    final CashierTransactionsFragment fragment;

    TransactionLoadCallback(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }

    @Override
    public void run(TxnDetailVoList txnDetailVoList) {
        // Unlike the list and error callbacks, this one checks neither for a null list nor for a
        // missing swipe layout, and it leaves the loading flag untouched.
        this.fragment.addTransactions(txnDetailVoList);
    }
}
