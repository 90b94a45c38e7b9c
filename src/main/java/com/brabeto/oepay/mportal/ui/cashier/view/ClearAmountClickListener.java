/*
 * On click, asks the amount view to check audio permission, passing an action that enables voice
 * touch input when run.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import android.view.View;

final class ClearAmountClickListener implements View.OnClickListener {
    final CashierInputAmountView amountView;

    @Override
    public final void onClick(View view) {
        CashierInputAmountView.runCheckAudioPermission(amountView, new ResetAmountAction(this));
    }

    ClearAmountClickListener(CashierInputAmountView view) {
        amountView = view;
    }
}
