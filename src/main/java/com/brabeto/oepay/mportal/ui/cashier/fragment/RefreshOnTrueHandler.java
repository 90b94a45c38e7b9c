/*
 * Shows the cashier information fragment's confirmation when a boolean callback delivers true; on
 * false it does nothing.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RefreshOnTrueHandler extends Lambda implements Function1 {
    final CashierInformationFragment outer;

    @Override
    public Object invoke(Object value) {
        // A null value throws on unboxing, before onToggle runs.
        onToggle(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onToggle(boolean enabled) {
        if (enabled) {
            CashierInformationFragment.showConfirmationFor(outer);
        }
    }

    RefreshOnTrueHandler(CashierInformationFragment outer) {
        super(1);
        this.outer = outer;
    }
}
