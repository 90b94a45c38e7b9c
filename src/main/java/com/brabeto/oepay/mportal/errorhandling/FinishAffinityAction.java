/*
 * Dialog button action that closes the held activity along with every activity below it in the
 * same task, using ActivityCompat.finishAffinity. The dialog argument is ignored, and invoke
 * returns Unit as Function1 requires.
 */
package com.brabeto.oepay.mportal.errorhandling;

import com.brabeto.oepay.mportal.ui.general.activity.GeneralActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishAffinityAction extends Lambda implements Function1 {
    final GeneralActivity activity;

    FinishAffinityAction(GeneralActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        finishAffinity((com.afollestad.materialdialogs.MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void finishAffinity(com.afollestad.materialdialogs.MaterialDialog it) {
        androidx.core.app.ActivityCompat.finishAffinity(this.activity);
    }
}
