/*
 * Success callback for a refund request: it dismisses the progress dialog and then fetches the
 * transactions again, so the list is rebuilt after the refund.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.PaymentRefundResultVo;

import kotlin.jvm.internal.Intrinsics;

public final class RefundSuccessBlock extends CodeBlock<PaymentRefundResultVo> {

    @Override
    public void run(PaymentRefundResultVo arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");

        TransactionListFragment.reloadData(this.fragment);
        // fetchTransactions shows a new progress dialog, which is why the previous one is
        // dismissed first.
        TransactionListFragment.fetchTransactions(this.fragment);
    }

    RefundSuccessBlock(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private final TransactionListFragment fragment;
}
