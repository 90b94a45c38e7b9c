/*
 * Reacts to card payment info updates. Only when the status is INITIAL does it copy the token,
 * ticket and OEM reference number into the fragment's own card payment info and then start
 * observing merchant events. Null info, a null status or any other status leave the fragment
 * untouched.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import androidx.lifecycle.Observer;

import com.brabeto.mpcore.pojo.card.CardPaymentStatus;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;

final class CardPaymentStatusObserver<T> implements Observer<CardPaymentInfo> {
    final CashierCardPaymentFragment fragment;

    CardPaymentStatusObserver(CashierCardPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CardPaymentInfo info) {
        if(info != null) {
            CardPaymentStatus status = info.getCardPaymentStatus();
            if(status != null) {
                switch(status) {
                    case INITIAL:
                        // All three fields are copied before observeMerchantEventsFor is called,
                        // so anything that call reads from getCardPaymentInfo already holds the
                        // new values.
                        this.fragment.getCardPaymentInfo().setToken(info.getToken());
                        this.fragment.getCardPaymentInfo().setTicket(info.getTicket());
                        this.fragment.getCardPaymentInfo().setOemReferenceNumber(info.getOemReferenceNumber());
                        CashierCardPaymentFragment.access$observeMerchantEventsFor(this.fragment);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
