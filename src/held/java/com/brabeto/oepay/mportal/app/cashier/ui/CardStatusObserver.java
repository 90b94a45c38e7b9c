/*
 * Pushes each non-null connection mode to the status view and swaps which image shows. In
 * CARD_FAILURE_RETRY the poll-card image is VISIBLE (0) and the QR code INVISIBLE (4, still taking
 * its space). In any other mode the poll-card image is GONE (8) and the QR code visible.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.brabeto.oepay.mportal.cardpayment.ConnectionMode;

final class CardStatusObserver<T> implements Observer<ConnectionMode> {
    final CashierCardPaymentFragment fragment;

    CardStatusObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ConnectionMode mode) {
        if(mode != null) {
            CashierCardPaymentFragment.access$getCardPaymentStatusView$p(this.fragment).setConnectionMode(mode);
            CashierCardPaymentFragment.access$getPollCardImageView$p(this.fragment).setVisibility(mode == ConnectionMode.CARD_FAILURE_RETRY?0:8);
            CashierCardPaymentFragment.access$getQrCodeImageView$p(this.fragment).setVisibility(mode == ConnectionMode.CARD_FAILURE_RETRY?4:0);
        }
    }
}
