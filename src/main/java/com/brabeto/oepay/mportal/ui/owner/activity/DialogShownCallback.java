/*
 * Runs when a MaterialDialog is shown and calls OwnerNewDeviceSignInActivity.accessAcceptTnc with
 * an InvokeCallbackAction that reaches back into this object's onShown. The caller's Function0
 * therefore fires if and when that activity method invokes the action, not at show time.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

final class DialogShownCallback extends Lambda implements Function1 {

    public final void onDialogShown(MaterialDialog it) {
        OwnerNewDeviceSignInActivity.accessAcceptTnc(this.activity, new InvokeCallbackAction(this));
    }

    @Override
    public Object invoke(Object p1) {
        onDialogShown((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    final OwnerNewDeviceSignInActivity activity;
    final Function0 onShown;

    DialogShownCallback(OwnerNewDeviceSignInActivity activity, Function0 onShown) {
        super(1);
        this.activity = activity;
        this.onShown = onShown;
    }
}
