/*
 * Connects a Unit event to the activity's fee-page navigation. The activity it was built with is
 * the only state it holds.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

/**
 * Each emission opens the fee page once, and the emitted value is ignored.
 */
final class ShowFeeObserver<T> implements Observer<kotlin.Unit> {
    final /* synthetic */ AutoSettlementActivity activity;

    ShowFeeObserver(AutoSettlementActivity autoSettlementActivity) {
        this.activity = autoSettlementActivity;
    }

    @Override
    public final void onChanged(kotlin.Unit value) {
        AutoSettlementActivity.openFeeFragment(this.activity);
    }
}
