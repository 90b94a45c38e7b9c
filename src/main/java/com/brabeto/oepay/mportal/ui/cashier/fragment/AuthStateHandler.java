/*
 * Receives a boolean result and, whatever its value, asks the cashier information fragment to show
 * the terms-acceptance prompt. The two actions it passes are an OptionalCallbackInvoker built on
 * this handler and the no-op UnitAction.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthStateHandler extends Lambda implements Function1 {
    final CashierInformationFragment outer;
    final Function0 callback;

    @Override
    public Object invoke(Object value) {
        // Unboxing throws if the delivered value is null, so handleResult is not reached.
        handleResult(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handleResult(boolean result) {
        CashierInformationFragment.showAcceptTncFor(
                outer,
                new OptionalCallbackInvoker(this),
                UnitAction.INSTANCE
        );
    }

    AuthStateHandler(CashierInformationFragment outer, Function0 callback) {
        super(1);
        this.outer = outer;
        this.callback = callback;
    }
}
