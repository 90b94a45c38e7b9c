package com.brabeto.oepay.mportal.app.edd.ui;

import c.a.a.c_2;
import kotlin.e.a.l;
import kotlin.e.b.m;
import kotlin.e.b.n;
import kotlin.p;

final class FinishWithOkAction extends n implements l {
    FinishWithOkAction(EddThankYouObserver parentAction) {
        super(1);
        this.parentAction = parentAction;
    }

    @Override
    public Object a(Object o) {
        finishWithOk((c_2) o);
        return p.a;
    }

    /**
     * -1 is Activity.RESULT_OK. It is set before finish() so the caller receives it.
     */
    public final void finishWithOk(c_2 it) {
        m.d(it, "it");
        parentAction.activity.setResult(-1);
        parentAction.activity.finish();
    }

    final EddThankYouObserver parentAction;
}
