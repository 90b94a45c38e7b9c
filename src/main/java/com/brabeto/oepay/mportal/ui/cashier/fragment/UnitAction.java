/*
 * Shared zero-argument callback that does nothing. AuthStateHandler passes INSTANCE to
 * showAcceptTncFor in the position of one of its two actions.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnitAction extends Lambda implements Function0 {
    public static final UnitAction INSTANCE = new UnitAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    UnitAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
