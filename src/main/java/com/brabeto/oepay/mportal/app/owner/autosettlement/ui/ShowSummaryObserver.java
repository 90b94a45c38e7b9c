/*
 * Connects a Unit event to the activity's summary-page navigation and holds only the activity it
 * was built with. It mirrors ShowEditObserver and ShowFeeObserver, differing only in the activity
 * method it calls.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

/**
 * Each emission opens the summary page once, and the emitted value is ignored.
 */
final class ShowSummaryObserver<T> implements Observer<kotlin.Unit> {
    final /* synthetic */ AutoSettlementActivity activity;

    ShowSummaryObserver(AutoSettlementActivity autoSettlementActivity) {
        this.activity = autoSettlementActivity;
    }

    @Override
    public final void onChanged(kotlin.Unit value) {
        AutoSettlementActivity.openSummaryFragment(this.activity);
    }
}
