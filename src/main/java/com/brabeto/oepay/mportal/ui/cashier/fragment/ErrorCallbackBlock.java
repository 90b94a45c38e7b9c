/*
 * Error callback for TransactionListFragment. On an ApplicationError it reloads the list data and
 * then shows the error; a null error throws before either step.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorCallbackBlock extends CodeBlock<ApplicationError> {
    final TransactionListFragment f;

    ErrorCallbackBlock(TransactionListFragment fragment) {
        this.f = fragment;
    }

    @Override
    public void run(ApplicationError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        TransactionListFragment.reloadData(f);
        TransactionListFragment.showError(f, error);
    }
}
