/*
 * Observer that maps a CardPaymentToken onto the location state of CashierLocationViewModel:
 * CARD_OR_OEPAY when both the token and the ticket are non-empty, otherwise CONNECTING.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cardpayment.CardPaymentToken;
import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

final class ConnectionStatusObserver implements Observer {
    final CashierLocationViewModel viewModel;

    @Override
    public void onChanged(Object value) {
        this.onChanged((CardPaymentToken) value);
    }

    public final void onChanged(CardPaymentToken token) {
        // A null token means card data is not available yet, so the state stays CONNECTING.
        if (token == null) {
            this.viewModel.getLocationState().setValue(ConnectionMode.CONNECTING);
        } else {
            // Card payment is usable only when both token and ticket are present
            CharSequence value = token.getToken();
            // Example: token "abc" with ticket "" falls through to CONNECTING; token "abc" with
            // ticket "t1" returns early with CARD_OR_OEPAY.
            if (!(value == null || value.length() == 0)) {
                value = token.getTicket();
                if (!(value == null || value.length() == 0)) {
                    this.viewModel.getLocationState().setValue(ConnectionMode.CARD_OR_OEPAY);
                    return;
                }
            }

            this.viewModel.getLocationState().setValue(ConnectionMode.CONNECTING);
        }

    }

    ConnectionStatusObserver(CashierLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
