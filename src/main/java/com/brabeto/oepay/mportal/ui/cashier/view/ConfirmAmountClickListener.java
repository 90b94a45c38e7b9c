/*
 * On click, hands the current amount and the merchant reference obtained through
 * readMerchantReference to the create-payment callback, skipping the call when none is registered.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

import kotlin.jvm.functions.Function2;

final class ConfirmAmountClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    @Override
    public final void onClick(View view) {
        Function2 listener = CashierInputAmountView.getCreatePaymentListener(amountView);
        if (listener != null) {
            // Differs from the send listener only in how the reference is obtained.
            kotlin.Unit result = (kotlin.Unit) listener.invoke(CashierInputAmountView.getAmount(amountView), CashierInputAmountView.readMerchantReference(amountView));
        }
    }

    ConfirmAmountClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
