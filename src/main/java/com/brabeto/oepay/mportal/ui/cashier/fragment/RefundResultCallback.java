/*
 * After a refund call returns its result, closes the transactions fragment's progress dialog and
 * reloads the transaction list with its loading indicator.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.PaymentRefundResultVo;

/** Refund result callback. */
class RefundResultCallback extends CodeBlock<PaymentRefundResultVo> {
    final CashierTransactionsFragment fragment;

    @Override
    public void run(PaymentRefundResultVo refundResult) {
        // The dialog is dismissed before the refresh starts, so the two loading indicators are not
        // shown at the same time.
        fragment.dismissProgressDialog();
        fragment.refreshWithLoading();
    }

    RefundResultCallback(CashierTransactionsFragment cashierTransactionsFragment) {
        this.fragment = cashierTransactionsFragment;
    }
}
