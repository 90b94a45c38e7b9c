/*
 * Dialog callback that asks the activity's view model to submit the shareholder information when
 * the dialog fires it. The dialog argument is ignored, and the returned job is dropped.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivitySubmitAction extends Lambda<kotlin.Unit> implements Function1<com.afollestad.materialdialogs.MaterialDialog, Unit> {

    final RegistrationShareholdersActivity activity;

    @Override
    public Unit invoke(com.afollestad.materialdialogs.MaterialDialog it) {
        activity.getViewModel().submitInformation();
        return Unit.INSTANCE;
    }

    ActivitySubmitAction(RegistrationShareholdersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
