/*
 * Routes the setup tap through the view model's showEditEvent and fetches the view model from the
 * fragment on every click. Like FeeInfoClickListener, it ignores which view was clicked.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import android.view.View;

import com.brabeto.oepay.mportal.SingleLiveEvent;

/**
 * Clicking the setup button fires showEditEvent, whose observer opens the edit page.
 */
final class SetupClickListener implements View.OnClickListener {
    final /* synthetic */ AutoSettlementSummaryFragment fragment;

    SetupClickListener(AutoSettlementSummaryFragment autoSettlementSummaryFragment) {
        this.fragment = autoSettlementSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        SingleLiveEvent<kotlin.Unit> showEditEvent = AutoSettlementSummaryFragment.getViewModel(this.fragment).getShowEditEvent();
        showEditEvent.call();
    }
}
