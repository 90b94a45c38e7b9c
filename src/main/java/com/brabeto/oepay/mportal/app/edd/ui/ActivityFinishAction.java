/*
 * Wraps an EddActivity in a one-argument Kotlin function object so that a MaterialDialog callback
 * can close that activity. invoke casts its argument to MaterialDialog, rejects a null dialog
 * through checkNotNullParameter, and only then calls finish.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * One-argument callback that finishes the activity, whatever MaterialDialog it receives, and returns p.a.
 */
final class ActivityFinishAction extends Lambda implements Function1 {
    ActivityFinishAction(EddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a MaterialDialog fails here with ClassCastException, before
        // finish is reached.
        finishActivity((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    public final void finishActivity(MaterialDialog it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        activity.finish();
    }

    final EddActivity activity;
}
