/*
 * Dialog button action for the owner main activity. When invoked with the clicked MaterialDialog,
 * it leaves the dialog alone, finishes the activity and returns Unit.
 */
package com.brabeto.oepay.mportal.ui.owner.activity;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    final OwnerMainActivity activity;

    FinishDialogAction(OwnerMainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog it) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
