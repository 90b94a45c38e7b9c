package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import com.brabeto.oepay.mportal.SingleLiveEvent;

/**
 * Clicking confirm calls dismissEvent, not confirmEvent, so confirmation must be handled by the
 * observers of dismissEvent.
 */
final class ConfirmClickListener implements View.OnClickListener {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    ConfirmClickListener(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        SingleLiveEvent<kotlin.Unit> dismissEvent = AutoSettlementSummaryFragment.getViewModel(this.fragment).getDismissEvent();
        dismissEvent.clear();
    }
}
