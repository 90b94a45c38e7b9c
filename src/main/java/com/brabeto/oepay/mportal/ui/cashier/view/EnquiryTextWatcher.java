/*
 * Enables the enquiry search button whenever the field holds at least one character;
 * whitespace-only text also enables it, and the submit listener then ignores such input on click.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.text.Editable;
import android.text.TextWatcher;

class EnquiryTextWatcher implements TextWatcher {
    final CashierTransactionEnquiryCardView cardView;

    EnquiryTextWatcher(CashierTransactionEnquiryCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        cardView.searchButton.setEnabled(s.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
