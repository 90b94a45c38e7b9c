/*
 * Click listener that calls OwnerAchSummaryFragment.submitTransfer with the fragment it holds.
 */
package com.brabeto.oepay.mportal.app.owner.bank.ui;

import android.view.View;

/**
 * The transfer button sends the typed amount on, as the keyboard's Done does.
 */
final class TransferButtonClickListener implements View.OnClickListener {
    final OwnerAchSummaryFragment fragment;

    TransferButtonClickListener(OwnerAchSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so every view this listener is set on submits the same way.
        OwnerAchSummaryFragment.submitTransfer(fragment);
    }
}
