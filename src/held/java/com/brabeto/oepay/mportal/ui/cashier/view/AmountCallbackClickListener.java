package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

import kotlin.p;

final class AmountCallbackClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    /**
     * Nothing happens while no merchant-reference listener is set.
     */
    @Override
    public final void onClick(View view) {
        kotlin.e.a.a_2 callback = CashierInputAmountView.getMerchantReferenceListener(amountView);
        if (callback != null) {
            p result = (p) callback.a();
        }
    }

    AmountCallbackClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
