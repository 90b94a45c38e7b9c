/*
 * Completion callback for the photo save: it marks the host activity's result as OK and closes the
 * activity.
 */
package com.brabeto.oepay.mportal.camera;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function1 {
    final FragmentActivity activity;

    @Override
    public Object invoke(Object result) {
        // The argument is the save's Unit result; it carries nothing and is ignored.
        this.finishActivity((Unit) result);
        return Unit.INSTANCE;
    }

    public final void finishActivity(Unit it) {
        // The result is set before finish() so the caller receives it.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    FinishActivityAction(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
