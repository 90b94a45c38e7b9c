package com.brabeto.oepay.mportal.app.edd.ui;

import c.a.a.c_2;
import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

/**
 * One-argument callback that finishes the activity, whatever c_2 it receives, and returns p.a.
 */
final class ActivityFinishAction extends n implements l {
    ActivityFinishAction(EddActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object a(Object o) {
        finishActivity((c_2) o);
        return p.a;
    }

    public final void finishActivity(c_2 it) {
        m.d(it, "it");
        activity.finish();
    }

    final EddActivity activity;
}
