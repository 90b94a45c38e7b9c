/*
 * Handles a click by looking up the amount view's merchant-reference callback and invoking it with
 * no arguments; when no callback is set, the click does nothing.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

import kotlin.Unit;

final class AmountCallbackClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0 callback = CashierInputAmountView.getMerchantReferenceListener(amountView);
        if (callback != null) {
            Unit result = (Unit) callback.invoke();
        }
    }

    AmountCallbackClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
