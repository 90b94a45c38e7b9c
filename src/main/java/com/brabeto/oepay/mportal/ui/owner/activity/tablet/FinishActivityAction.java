/*
 * Dialog callback that ignores the MaterialDialog it receives and finishes
 * OwnerMainTabletActivity, closing the screen. It does not dismiss the dialog itself.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final void finishActivity(MaterialDialog it) {
        this.activity.finish();
    }

    @Override
    public Unit invoke(MaterialDialog p1) {
        finishActivity(p1);
        return Unit.INSTANCE;
    }

    final OwnerMainTabletActivity activity;

    FinishActivityAction(OwnerMainTabletActivity activity) {
        super(1);
        this.activity = activity;
    }
}
