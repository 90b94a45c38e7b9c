/*
 * Key listener that submits the payment from the amount view when Enter is released, using the
 * same submit call as the editor-action listener.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.KeyEvent;
import android.view.View;

final class AmountEnterKeyListener implements View.OnKeyListener {
    final CashierInputAmountView amountView;

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Submits only for Enter or the keypad's Enter on key up; a null event never submits.
        if (kotlin.collections.CollectionsKt.contains(kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(KeyEvent.KEYCODE_ENTER), Integer.valueOf(KeyEvent.KEYCODE_NUMPAD_ENTER)}), keyEvent != null ? Integer.valueOf(keyEvent.getKeyCode()) : null) && keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            CashierInputAmountView.runSubmitPayment(amountView);
        }
        // Returning false leaves the key event unconsumed, so the field's default key handling
        // still runs, even after a submit.
        return false;
    }

    AmountEnterKeyListener(CashierInputAmountView view) {
        amountView = view;
    }
}
