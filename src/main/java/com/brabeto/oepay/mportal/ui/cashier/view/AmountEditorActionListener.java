package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class AmountEditorActionListener implements TextView.OnEditorActionListener {
    final CashierInputAmountView amountView;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // && binds tighter than ||, so IME_ACTION_DONE submits even when keyEvent is null; the
        // key-code check applies only to a non-null event on key up.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP || i == EditorInfo.IME_ACTION_DONE) {
            CashierInputAmountView.runSubmitPayment(amountView);
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false;
    }

    AmountEditorActionListener(CashierInputAmountView view) {
        amountView = view;
    }
}
