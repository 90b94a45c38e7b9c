package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that submits the shareholder information. Its argument is ignored.
 */
final class ActivitySubmitAction extends Lambda implements Function1<c.a.a.c_2, Unit> {

    final RegistrationShareholdersActivity activity;

    @Override
    public Unit invoke(c.a.a.c_2 it) {
        // submitInformation launches a background job and returns the job. This callback does not
        // wait for the submission to finish.
        RegistrationShareholdersActivity.getViewModel(activity).submitInformation();
        return Unit.INSTANCE;
    }

    ActivitySubmitAction(RegistrationShareholdersActivity activity) {
        super(1);
        this.activity = activity;
    }
}
