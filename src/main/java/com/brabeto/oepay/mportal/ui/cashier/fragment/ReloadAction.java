/*
 * Zero-argument callback bound to a CashierInformationFragment; invoking it calls that fragment's
 * runDeferredDetails and returns Unit.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReloadAction extends Lambda implements Function0 {

    public final void runAction() {
        CashierInformationFragment.runDeferredDetails(this.summaryFragment);
    }

    @Override
    public Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    ReloadAction(CashierInformationFragment summaryFragment) {
        super(0);
        this.summaryFragment = summaryFragment;
    }

    private final CashierInformationFragment summaryFragment;
}
