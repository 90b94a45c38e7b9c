package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import com.brabeto.oepay.mportal.SingleLiveEvent;

/**
 * Clicking cancel calls the view model's cancelEvent. The clicked view is ignored, so any view can
 * share this listener.
 */
final class CancelClickListener implements View.OnClickListener {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    CancelClickListener(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        SingleLiveEvent<kotlin.Unit> cancelEvent = AutoSettlementSummaryFragment.getViewModel(this.fragment).getCancelEvent();
        cancelEvent.clear();
    }
}
