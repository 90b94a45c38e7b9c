/*
 * On click, passes the current amount and the merchant-reference field text to the view's
 * create-payment callback; nothing happens when no callback is registered.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

import kotlin.jvm.functions.Function2;

final class AmountSendClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    @Override
    public final void onClick(View view) {
        Function2 listener = CashierInputAmountView.getCreatePaymentListener(amountView);
        if (listener != null) {
            // The reference text is passed untrimmed, exactly as typed.
            kotlin.Unit result = (kotlin.Unit) listener.invoke(CashierInputAmountView.getAmount(amountView), CashierInputAmountView.getMerchantReferenceEditText(amountView).getText().toString());
        }
    }

    AmountSendClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
