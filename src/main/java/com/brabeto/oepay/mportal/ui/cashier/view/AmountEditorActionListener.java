package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.KeyEvent;
import android.widget.TextView;

final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    final CashierInputAmountView amountView;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // && binds tighter than ||, so action id 6 submits even when keyEvent is null; the
        // key-code check applies only to a non-null event with action 1.
        if (keyEvent != null && keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 1 || i == 6) {
            CashierInputAmountView.runSubmitPayment(amountView);
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    AmountEditorActionListener(CashierInputAmountView view) {
        amountView = view;
    }
}
