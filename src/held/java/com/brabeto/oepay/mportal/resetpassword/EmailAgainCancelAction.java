/*
 * Callback for the Cancel button of the email-again dialog: invoke passes the dialog to
 * onCancelClicked and then returns Unit, as the Kotlin function type requires.
 */
package com.brabeto.oepay.mportal.resetpassword;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmailAgainCancelAction extends Lambda implements Function1<MaterialDialog, Unit> {
    /**
     * Holds no state, so this one shared instance is handed to every dialog that opens.
     */
    public static final EmailAgainCancelAction INSTANCE = new EmailAgainCancelAction();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MaterialDialog dialog) {
        onCancelClicked(dialog);
        return Unit.INSTANCE;
    }

    public final void onCancelClicked(MaterialDialog dialog) {
    }

    EmailAgainCancelAction() {
        // Passes 1 to the Lambda base as the arity, matching the single dialog parameter.
        super(1);
    }
}
