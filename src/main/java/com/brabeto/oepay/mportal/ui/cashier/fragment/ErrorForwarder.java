/*
 * Forwards an ApplicationError, received through a one-argument callback, to the cashier
 * information fragment's showErrorFor with no other handling.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorForwarder extends Lambda implements Function1 {
    final CashierInformationFragment outer;

    @Override
    public Object invoke(Object value) {
        onError((ApplicationError) value);
        return Unit.INSTANCE;
    }

    public final void onError(ApplicationError it) {
        // Throws on null, so showErrorFor never receives a null error from here.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CashierInformationFragment.showErrorFor(outer, it);
    }

    ErrorForwarder(CashierInformationFragment outer) {
        super(1);
        this.outer = outer;
    }
}
