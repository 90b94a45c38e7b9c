/*
 * Handles the password typed into a refund dialog. The dialog is ignored, and the input is passed
 * to refundWithPasswordStatic together with the transaction captured at construction.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.oepay.mportal.cashier.data.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TransactionInputHandler extends Lambda implements Function2 {
    final TransactionListFragment owner;
    /**
     * Fixed at construction, so the input is always applied to the transaction given to the
     * constructor.
     */
    final Transaction transaction;

    public final void handleInput(com.afollestad.materialdialogs.MaterialDialog dialog, String input) {
        // If either argument is null this throws, and no refund call is made.
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(input, "input");
        TransactionListFragment.refundWithPasswordStatic(owner, transaction, input);
    }

    @Override
    public Object invoke(Object dialog, Object input) {
        handleInput((com.afollestad.materialdialogs.MaterialDialog) dialog, (String) input);
        return Unit.INSTANCE;
    }

    TransactionInputHandler(TransactionListFragment fragment, Transaction transaction) {
        super(2);
        this.owner = fragment;
        this.transaction = transaction;
    }
}
