package com.brabeto.oepay.mportal.ui.cashier.view;

import kotlin.p;

final class ResetAmountAction extends kotlin.e.b.n implements kotlin.e.a.a_2 {
    final ClearAmountClickListener owner;

    ResetAmountAction(ClearAmountClickListener listener) {
        super(0);
        this.owner = listener;
    }

    /**
     * Despite its name, this only calls runEnableVoiceTouch and clears no amount.
     */
    public final void resetAmount() {
        CashierInputAmountView.runEnableVoiceTouch(owner.amountView);
    }

    @Override
    public Object a() {
        resetAmount();
        return p.a;
    }
}
