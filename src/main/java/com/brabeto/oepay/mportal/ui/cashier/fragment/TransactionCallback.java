/*
 * Receives row actions from the transaction detail adapter for TransactionListFragment. A refund
 * click leads to the fragment's refund confirmation for that transaction. A reference-number click
 * is only null-checked and triggers nothing else.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.cashier.data.Transaction;
import com.brabeto.oepay.mportal.animation.TransactionDetailAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCallback implements TransactionDetailAdapter.OnTransactionActionListener {
    final TransactionListFragment f;

    TransactionCallback(TransactionListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void onRefundClicked(Transaction transaction) {
        Intrinsics.checkParameterIsNotNull(transaction, "transaction");
        // A null transaction throws before confirmRefund is reached.
        TransactionListFragment.confirmRefund(f, transaction);
    }

    @Override
    public void onReferenceNumberClicked(String referenceNumber) {
        Intrinsics.checkParameterIsNotNull(referenceNumber, "referenceNumber");
    }
}
