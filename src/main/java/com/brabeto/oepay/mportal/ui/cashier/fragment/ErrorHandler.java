/*
 * One-argument callback that handles an ApplicationError for a CashierInformationFragment: it
 * stops the pull-to-refresh spinner and then shows the error on that fragment.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {

    public final void showError(ApplicationError it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // Refreshing is cleared first so the spinner does not stay active behind the error.
        CashierInformationFragment.getSwipeRefreshLayout(this.summaryFragment)
            .setRefreshing(false);
        CashierInformationFragment.showErrorFor(this.summaryFragment, it);
    }

    @Override
    public Object invoke(Object error) {
        // Unchecked cast: an argument that is not an ApplicationError throws ClassCastException.
        showError((ApplicationError) error);
        return Unit.INSTANCE;
    }

    ErrorHandler(CashierInformationFragment summaryFragment) {
        super(1);
        this.summaryFragment = summaryFragment;
    }

    private final CashierInformationFragment summaryFragment;
}
