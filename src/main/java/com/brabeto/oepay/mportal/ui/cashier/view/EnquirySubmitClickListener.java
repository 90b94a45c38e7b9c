/*
 * Starts a transaction enquiry from the card's search field and fades the search button out while
 * a progress indicator fades in.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.text.TextUtils;
import android.view.View;

class EnquirySubmitClickListener implements View.OnClickListener {
    final CashierTransactionEnquiryCardView cardView;

    EnquirySubmitClickListener(CashierTransactionEnquiryCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input is ignored, yet the text passed to onSearch is untrimmed, e.g. "
        // 123 " searches for " 123 ".
        if (!TextUtils.isEmpty(cardView.oemEditText.getText().toString().trim())) {
            cardView.hideKeyboard();
            cardView.actionListener.onSearch(cardView.oemEditText.getText().toString());
            cardView.searchProgress.animate().alpha(1).setDuration(150).start();
            cardView.searchButton.animate().alpha(0).setDuration(150).start();
        }
    }
}
