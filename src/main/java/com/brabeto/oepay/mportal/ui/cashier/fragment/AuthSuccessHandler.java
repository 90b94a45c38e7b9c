/*
 * On successful authentication, runs the cashier information fragment's deferred details step and
 * then the supplied completion callback, in that order.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthSuccessHandler extends Lambda implements Function1 {
    final CashierInformationFragment outer;
    final Function0 onDone;

    @Override
    public Object invoke(Object value) {
        onAuthSuccess((AppResultPojo) value);
        return Unit.INSTANCE;
    }

    public final void onAuthSuccess(AppResultPojo it) {
        // Throws before any side effect if the result is null; apart from this check the result's
        // contents are not used.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CashierInformationFragment.runDeferredDetails(outer);
        onDone.invoke();
    }

    AuthSuccessHandler(CashierInformationFragment outer, Function0 onDone) {
        super(1);
        this.outer = outer;
        this.onDone = onDone;
    }
}
