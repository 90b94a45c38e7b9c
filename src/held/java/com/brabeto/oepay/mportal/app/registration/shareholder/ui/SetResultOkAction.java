package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that sets the activity result only. It does not finish the activity.
 */
final class SetResultOkAction extends Lambda implements Function1<c.a.a.c_2, Unit> {

    final RegistrationShareholdersActivity activity;

    @Override
    public Unit invoke(c.a.a.c_2 it) {
        // -1 equals Activity.RESULT_OK.
        this.activity.setResult(-1);
        return Unit.INSTANCE;
    }

    SetResultOkAction(RegistrationShareholdersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
