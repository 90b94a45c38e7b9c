/*
 * Forwards a tap on the summary card's refresh button to its view listener; nothing happens if no
 * listener is set.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final OwnerTransactionSummaryCardView view;

    RefreshClickListener(OwnerTransactionSummaryCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onRefreshClick();
        }
    }

}
