package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.KeyEvent;
import android.view.View;

final class AmountEnterKeyListener implements View.OnKeyListener {
    final CashierInputAmountView amountView;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Submits only for key code 66 or 160 with action 1; a null event never submits.
        if (kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(66), Integer.valueOf(160)}), keyEvent != null ? (Object) Integer.valueOf(keyEvent.getKeyCode()) : (Object) null) && keyEvent != null && keyEvent.getAction() == 1) {
            CashierInputAmountView.runSubmitPayment(amountView);
        }
        // Returning false lets the view still process the key itself.
        return false;
    }

    AmountEnterKeyListener(CashierInputAmountView view) {
        amountView = view;
    }
}
