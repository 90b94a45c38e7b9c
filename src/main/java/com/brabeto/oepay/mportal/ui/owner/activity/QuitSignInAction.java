/*
 * Leave-button action of the sign-in quit dialog. The generic invoke casts its argument to
 * MaterialDialog, then the typed invoke finishes the sign-in activity and ignores the dialog.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class QuitSignInAction extends Lambda implements Function1 {
    final OwnerNewDeviceSignInActivity activity;

    @Override
    public Object invoke(Object dialog) {
        invoke((MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        activity.finish();
    }

    QuitSignInAction(OwnerNewDeviceSignInActivity activity) {
        super(1);
        this.activity = activity;
    }
}
