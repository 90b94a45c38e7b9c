/*
 * One-argument confirm callback for the relogin dialog shown after a successful mobile number
 * update; the dialog instance it receives is ignored and only the view model's onReloginConfirmed
 * is called.
 */
package com.brabeto.oepay.mportal.app.owner.account.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorDialogConfirmAction extends Lambda implements Function1 {
    final OwnerAccountFragment fragment;

    @Override
    public Object invoke(Object it) {
        onConfirm((com.afollestad.materialdialogs.MaterialDialog) it);
        return Unit.INSTANCE;
    }

    public final void onConfirm(com.afollestad.materialdialogs.MaterialDialog it) {
        OwnerAccountFragment.getViewModel(fragment).onReloginConfirmed();
    }

    ErrorDialogConfirmAction(OwnerAccountFragment $receiver) {
        super(1);
        this.fragment = $receiver;
    }
}
