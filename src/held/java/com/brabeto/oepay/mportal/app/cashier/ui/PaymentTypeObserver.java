/*
 * Applies each connection mode change to the fragment's card payment status view and switches
 * between showing the poll-card image and the QR code. Null updates are ignored.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

final class PaymentTypeObserver<T> implements androidx.lifecycle.Observer<ConnectionMode> {
    final CashierAcceptPaymentWithCardFragment fragment;

    @Override
    public final void onChanged(ConnectionMode connectionMode) {
        if (connectionMode != null) {
            CashierAcceptPaymentWithCardFragment.getCardPaymentStatusView(this.fragment).setConnectionMode(connectionMode);
            // On card failure the poll-card image replaces the QR code
            CashierAcceptPaymentWithCardFragment.getPollCardImageView(this.fragment).setVisibility(connectionMode == ConnectionMode.CARD_FAILURE_RETRY ? 0 : 8);
            // 4 is View.INVISIBLE, so the QR code keeps its layout space while hidden.
            CashierAcceptPaymentWithCardFragment.getQrCodeImageView(this.fragment).setVisibility(connectionMode == ConnectionMode.CARD_FAILURE_RETRY ? 4 : 0);
        }
    }

    PaymentTypeObserver(CashierAcceptPaymentWithCardFragment cashierAcceptPaymentWithCardFragment) {
        this.fragment = cashierAcceptPaymentWithCardFragment;
    }
}
