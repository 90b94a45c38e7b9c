/*
 * Redirects touches on the view it is attached to into the voice button's own touch handling,
 * returning whether the button consumed the event.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.MotionEvent;
import android.view.View;

final class AmountTouchListener implements View.OnTouchListener {
    final CashierInputAmountView amountView;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return CashierInputAmountView.getVoiceButton(amountView).onTouchEvent(motionEvent);
    }

    AmountTouchListener(CashierInputAmountView view) {
        amountView = view;
    }
}
