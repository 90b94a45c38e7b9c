package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

import kotlin.e.a.p;

final class AmountSendClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    @Override
    public final void onClick(View view) {
        p listener = CashierInputAmountView.getCreatePaymentListener(amountView);
        if (listener != null) {
            // Unlike ConfirmAmountClickListener, this passes the reference field's raw text,
            // untrimmed.
            kotlin.p result = (kotlin.p) listener.c(CashierInputAmountView.getAmount(amountView), CashierInputAmountView.getMerchantReferenceEditText(amountView).getText().toString());
        }
    }

    AmountSendClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
