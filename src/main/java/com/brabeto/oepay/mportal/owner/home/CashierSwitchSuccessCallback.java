/*
 * Dialog callback built by processPendingFlows for a Dismiss deep-link action. When the dialog
 * invokes it, it runs the cashier-mode switch on the owning fragment and ignores the dialog
 * argument.
 */
package com.brabeto.oepay.mportal.owner.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CashierSwitchSuccessCallback extends Lambda implements Function1 {

    public final void onSwitchConfirmed(com.afollestad.materialdialogs.MaterialDialog dialog) {
        OwnerHomeFragment.runSwitchCashierMode(this.owner);
    }

    @Override
    public Object invoke(Object dialog) {
        // The cast requires a MaterialDialog argument. Unit is returned only to satisfy the
        // Function1 contract.
        this.onSwitchConfirmed((com.afollestad.materialdialogs.MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    CashierSwitchSuccessCallback(OwnerHomeFragment owner) {
        super(1);
        this.owner = owner;
    }

    final OwnerHomeFragment owner;
}
