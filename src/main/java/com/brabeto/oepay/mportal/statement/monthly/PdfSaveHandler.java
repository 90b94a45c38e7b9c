/*
 * Success callback for the statement download. invoke casts the result to a byte array, stores it
 * in the fragment, then has the fragment redisplay. Storing comes first, so the display sees the
 * new bytes.
 */
package com.brabeto.oepay.mportal.statement.monthly;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PdfSaveHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object result) {
        this.handleResult((byte[])result);
        return Unit.INSTANCE;
    }

    public final void handleResult(@NonNull byte[] pdf) {
        MonthlyStatementPdfFragment.onPdfReady(this.fragment, pdf);
        MonthlyStatementPdfFragment.reloadStatement(this.fragment);
    }

    final MonthlyStatementPdfFragment fragment;

    PdfSaveHandler(MonthlyStatementPdfFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
