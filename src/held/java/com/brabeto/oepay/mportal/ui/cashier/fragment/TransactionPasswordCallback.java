package com.brabeto.oepay.mportal.ui.cashier.fragment;

import c.a.a.c_2;

import com.brabeto.oepay.mportal.cashier.data.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Password input callback which shows the progress dialog and starts the refund of the transaction.
 */
class TransactionPasswordCallback implements Function2<c_2, String, Unit> {
    final CashierTransactionsFragment fragment;
    final Transaction transaction;

    @Override
    public Unit invoke(c_2 dialog, String password) {
        // The progress dialog opens before the refund starts. RefundResultCallback hides it once
        // the refund succeeds.
        fragment.showProgressDialog(false);
        CashierTransactionsFragment.refundTransaction(fragment, transaction, password);
        return null;
    }

    TransactionPasswordCallback(CashierTransactionsFragment cashierTransactionsFragment, Transaction transaction) {
        this.fragment = cashierTransactionsFragment;
        this.transaction = transaction;
    }
}
