/*
 * Dialog callback that sets the activity's result to OK. It does not finish the activity, so the
 * result is delivered only when the activity finishes some other way.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SetResultOkAction extends Lambda<kotlin.Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {

    final RegistrationShareholdersActivity activity;

    @Override
    public Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
        this.activity.setResult(Activity.RESULT_OK);
        return Unit.INSTANCE;
    }

    SetResultOkAction(RegistrationShareholdersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
