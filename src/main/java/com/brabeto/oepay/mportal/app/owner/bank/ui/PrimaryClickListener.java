/*
 * Click handler that forwards the click to the fragment's listener as an auto-settlement request;
 * when no listener is attached, the click does nothing.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

final class PrimaryClickListener implements View.OnClickListener {
    final OwnerAchSummaryFragment fragment;

    PrimaryClickListener(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        OwnerAchSummaryFragment.FragmentListener listener = OwnerAchSummaryFragment.getListener(this.fragment);
        if (listener != null) {
            listener.onAutoSettlementRequested();
        }
    }
}
