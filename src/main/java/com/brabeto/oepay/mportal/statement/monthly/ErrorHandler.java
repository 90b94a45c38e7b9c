/*
 * Failure callback for the statement download. invoke casts its argument to ApplicationError and
 * passes it to the fragment's showError, then returns Unit. An argument of any other type makes
 * the cast throw ClassCastException.
 */
package com.brabeto.oepay.mportal.statement.monthly;

import androidx.annotation.NonNull;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object error) {
        this.handleError((ApplicationError)error);
        return Unit.INSTANCE;
    }

    public final void handleError(@NonNull ApplicationError it) {
        MonthlyStatementPdfFragment.showError(this.fragment, it);
    }

    final MonthlyStatementPdfFragment fragment;

    ErrorHandler(MonthlyStatementPdfFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
