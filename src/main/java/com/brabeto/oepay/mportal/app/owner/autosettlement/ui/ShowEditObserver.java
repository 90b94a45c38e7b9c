/*
 * Connects a Unit event to the activity's edit-page navigation. The activity it was built with is
 * the only state it holds.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

/**
 * Each emission opens the edit page once, and the emitted value is ignored.
 */
final class ShowEditObserver<T> implements Observer<kotlin.Unit> {
    final /* synthetic */ AutoSettlementActivity activity;

    ShowEditObserver(AutoSettlementActivity autoSettlementActivity) {
        this.activity = autoSettlementActivity;
    }

    @Override
    public final void onChanged(kotlin.Unit value) {
        AutoSettlementActivity.openEditFragment(this.activity);
    }
}
