/*
 * Dialog button action that ends the held activity with result code -9999. setResult comes before
 * finish so the code is already set when the activity closes and is sent to its starter. The
 * dialog argument is ignored.
 */
package com.brabeto.oepay.mportal.errorhandling;

import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishWithResultAction extends Lambda implements Function1 {
    final GeneralActivity activity;

    FinishWithResultAction(GeneralActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        finishWithResult((com.afollestad.materialdialogs.MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void finishWithResult(com.afollestad.materialdialogs.MaterialDialog it) {
        this.activity.setResult(-9999);
        this.activity.finish();
    }
}
