package com.brabeto.oepay.mportal.camera;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FinishActivityAction extends Lambda implements Function1 {
    final FragmentActivity activity;

    @Override
    public Object invoke(Object result) {
        this.finishActivity((Unit) result);
        return Unit.INSTANCE;
    }

    public final void finishActivity(Unit it) {
        // -1 is Activity.RESULT_OK. It is set before finish() so the caller receives it.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    FinishActivityAction(FragmentActivity activity) {
        super(1);
        this.activity = activity;
    }
}
