/*
 * A MaterialDialog callback in the form of a Kotlin function type. invoke ignores the dialog,
 * finishes the held activity and returns Unit, so any dialog action it is attached to closes the
 * screen.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Confirming the exit question on the first page leaves the questionnaire for the screen before it. */
final class PreviousPageAction implements Function1<MaterialDialog, Unit> {
    final EddActivity activity;

    PreviousPageAction(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
