/*
 * Accepts item and refund clicks from CashierTransactionAdapter and ignores them apart from
 * checking that the item is non-null.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.animation.CashierTransactionAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for transaction item events that does nothing with them.
 */
public final class TransactionObjectListenerStub implements CashierTransactionAdapter.OnItemClickListener {

    TransactionObjectListenerStub() {
    }

    @Override
    public void onItemClicked(CashierTransactionAdapter.TransactionItem transactionObject) {
        // Intrinsics.checkParameterIsNotNull throws if the adapter passes null, so a null item is
        // reported even though the click itself has no effect.
        Intrinsics.checkParameterIsNotNull(transactionObject, "transactionObject");
    }

    @Override
    public void onRefundClicked(CashierTransactionAdapter.TransactionItem transactionObject) {
        Intrinsics.checkParameterIsNotNull(transactionObject, "transactionObject");
    }
}
