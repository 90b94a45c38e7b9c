/*
 * Zero-argument function that, when invoked, enables voice touch on the owning click listener's
 * amount view and returns Unit; it is handed to the audio permission check.
 */
package com.brabeto.oepay.mportal.ui.cashier.view;

import kotlin.Unit;

final class ResetAmountAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ClearAmountClickListener owner;

    ResetAmountAction(ClearAmountClickListener listener) {
        super(0);
        this.owner = listener;
    }

    public final void resetAmount() {
        CashierInputAmountView.runEnableVoiceTouch(owner.amountView);
    }

    @Override
    public Object invoke() {
        resetAmount();
        return Unit.INSTANCE;
    }
}
