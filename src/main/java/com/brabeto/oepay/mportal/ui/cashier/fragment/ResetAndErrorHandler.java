/*
 * Handles an authentication error for the cashier information fragment by running its deferred
 * details step and then showing the error.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResetAndErrorHandler extends Lambda implements Function1 {
    final CashierInformationFragment outer;

    @Override
    public Object invoke(Object value) {
        onAuthError((ApplicationError) value);
        return Unit.INSTANCE;
    }

    public final void onAuthError(ApplicationError it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // AuthSuccessHandler runs the same deferred step on success, so this step happens on both
        // outcomes. Here it runs before the error is shown.
        CashierInformationFragment.runDeferredDetails(outer);
        CashierInformationFragment.showErrorFor(outer, it);
    }

    ResetAndErrorHandler(CashierInformationFragment outer) {
        super(1);
        this.outer = outer;
    }
}
