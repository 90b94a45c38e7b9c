package com.brabeto.oepay.mportal.ui.owner.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action that finishes OwnerMainActivity; it ignores the dialog passed in.
 */
final class FinishDialogAction extends Lambda implements Function1 {
    final OwnerMainActivity activity;

    FinishDialogAction(OwnerMainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object dialog) {
        // Bridges the untyped Function1 call to the typed overload and returns Unit.
        invoke((MaterialDialog) dialog);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog it) {
        activity.finish();
    }
}
