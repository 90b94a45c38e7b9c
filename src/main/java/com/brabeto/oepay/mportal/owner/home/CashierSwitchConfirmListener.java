/*
 * Kotlin function object that the confirmation dialog invokes on its yes button. It reaches the
 * fragment through the card listener that created it and starts the cashier-mode switch.
 */
package com.brabeto.oepay.mportal.owner.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierSwitchConfirmListener extends Lambda implements Function1 {
    public final void onConfirm(com.afollestad.materialdialogs.MaterialDialog dialog) {
        OwnerHomeFragment.runSwitchCashierMode(this.cardListener.fragment);
    }

    CashierSwitchConfirmListener(CashierModeCardClickListener cardListener) {
        // The arity of one matches Function1, because the dialog passes a single argument.
        super(1);
        this.cardListener = cardListener;
    }

    final CashierModeCardClickListener cardListener;

    @Override
    public Object invoke(Object dialog) {
        // The argument must be a MaterialDialog or the cast throws ClassCastException. Returning
        // Unit satisfies Kotlin callers that expect a Unit-returning function.
        this.onConfirm((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

}
