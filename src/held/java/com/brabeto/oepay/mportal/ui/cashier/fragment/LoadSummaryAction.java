/*
 * Zero-argument callback holding a CashierInformationFragment; invoking it asks that fragment to
 * load its summary, passing false, and returns Unit.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadSummaryAction extends Lambda implements Function0 {

    public final void runAction() {
        CashierInformationFragment.loadSummary(this.summaryFragment, false);
    }

    @Override
    public Object invoke() {
        // Callers receive only Unit, so the effect inside runAction is the whole result.
        runAction();
        return Unit.INSTANCE;
    }

    LoadSummaryAction(CashierInformationFragment summaryFragment) {
        super(0);
        this.summaryFragment = summaryFragment;
    }

    private final CashierInformationFragment summaryFragment;
}
