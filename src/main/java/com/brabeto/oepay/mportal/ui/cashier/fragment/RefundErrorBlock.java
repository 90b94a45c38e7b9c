/*
 * Failure callback for a refund request on TransactionListFragment: it dismisses the progress
 * dialog through reloadData and then shows the error.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class RefundErrorBlock extends CodeBlock<ApplicationError> {

    @Override
    public void run(ApplicationError arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");

        // reloadData only dismisses the progress dialog; the list itself is not fetched again
        // here.
        TransactionListFragment.reloadData(this.fragment);
        TransactionListFragment.showError(this.fragment, arg);
    }

    RefundErrorBlock(TransactionListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    private final TransactionListFragment fragment;
}
