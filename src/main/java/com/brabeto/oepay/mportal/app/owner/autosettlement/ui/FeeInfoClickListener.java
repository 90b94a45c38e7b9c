/*
 * Turns a tap into an event on the summary fragment's view model instead of navigating from the
 * view itself. The listener does not hold the view model; it fetches it through the fragment on
 * every click.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import com.brabeto.oepay.mportal.SingleLiveEvent;

/**
 * Clicking the fee info fires the view model's showFeeEvent, whose observer opens the fee page.
 * The clicked view is ignored, so any view can share this listener.
 */
final class FeeInfoClickListener implements View.OnClickListener {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    FeeInfoClickListener(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        SingleLiveEvent<kotlin.Unit> showFeeEvent = AutoSettlementSummaryFragment.getViewModel(this.fragment).getShowFeeEvent();
        showFeeEvent.call();
    }
}
