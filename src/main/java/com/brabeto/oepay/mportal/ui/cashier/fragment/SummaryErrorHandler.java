/*
 * On a failed summary load, stops the tablet fragment's swipe-refresh indicator and then shows the
 * error.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SummaryErrorHandler extends Lambda implements Function1 {
    final CashierTabletSideFragment fragment;

    @Override
    public Object invoke(Object value) {
        onSummaryError((ApplicationError) value);
        return Unit.INSTANCE;
    }

    public final void onSummaryError(ApplicationError it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The indicator is stopped before the error is shown. A null error throws before either
        // step.
        CashierTabletSideFragment.swipeRefreshLayoutFor(fragment).setRefreshing(false);
        CashierTabletSideFragment.showErrorFor(fragment, it);
    }

    SummaryErrorHandler(CashierTabletSideFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
