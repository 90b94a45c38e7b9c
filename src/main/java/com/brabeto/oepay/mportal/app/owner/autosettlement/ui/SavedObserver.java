/*
 * Each time the observed one-shot event fires, opens a notify dialog through the summary
 * fragment's dialog manager with the text "updated"; the Unit payload is ignored.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.core.dialog.DialogFactory;

final class SavedObserver<T> implements Observer<kotlin.Unit> {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    SavedObserver(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onChanged(kotlin.Unit value) {
        DialogFactory.DefaultArgs.createNotifyDialog$default(this.fragment.getDialogManager(), null, null, "updated", null, null, false, 59, null);
    }
}
