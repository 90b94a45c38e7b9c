/*
 * Forwards a tap on the summary card's detail area to the card's view listener, doing nothing
 * while no listener is set.
 */
package com.brabeto.oepay.mportal.ui.owner.view;

import android.view.View;

class DetailClickListener implements View.OnClickListener {

    final OwnerTransactionSummaryCardView view;

    DetailClickListener(OwnerTransactionSummaryCardView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.viewListener != null) {
            view.viewListener.onDetailClick();
        }
    }

}
