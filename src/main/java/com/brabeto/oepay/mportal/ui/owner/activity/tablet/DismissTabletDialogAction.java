/*
 * Stateless, typed Function1 that dismisses the MaterialDialog it receives. The single shared
 * INSTANCE can be reused as a callback for any dialog because it keeps no reference to one.
 */
package com.brabeto.oepay.mportal.ui.owner.activity.tablet;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DismissTabletDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {

    public final void dismissDialog(MaterialDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public Unit invoke(MaterialDialog p1) {
        dismissDialog(p1);
        return Unit.INSTANCE;
    }

    public static final DismissTabletDialogAction INSTANCE = new DismissTabletDialogAction();

    DismissTabletDialogAction() {
        super(1);
    }
}
