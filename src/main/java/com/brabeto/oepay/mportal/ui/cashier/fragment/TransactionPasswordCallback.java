/*
 * Runs when the user confirms the password dialog for a chosen transaction. It shows the progress
 * dialog and then starts the refund for that transaction with the entered password.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import com.brabeto.oepay.mportal.cashier.data.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Password input callback which shows the progress dialog and starts the refund of the transaction.
 */
class TransactionPasswordCallback implements Function2<MaterialDialog, String, Unit> {
    final CashierTransactionsFragment fragment;
    /**
     * The transaction to refund, fixed when the dialog is built, so each dialog refunds only the
     * transaction it was opened for.
     */
    final Transaction transaction;

    @Override
    public Unit invoke(MaterialDialog dialog, String password) {
        // The progress dialog is shown before the refund starts, so it is visible while the
        // request is pending.
        fragment.showProgressDialog(false);
        // The dialog argument is not used; only the password text is passed on with the
        // transaction.
        CashierTransactionsFragment.refundTransactionFor(fragment, transaction, password);
        return null;
    }

    TransactionPasswordCallback(CashierTransactionsFragment cashierTransactionsFragment, Transaction transaction) {
        this.fragment = cashierTransactionsFragment;
        this.transaction = transaction;
    }
}
