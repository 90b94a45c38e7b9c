package com.brabeto.oepay.mportal.ui.cashier.activity;

final class ActivityFinishHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    final CashierSignInActivity activity;

    public final void onFinished(c.a.a.c_2 dialog) {
        kotlin.e.b.m.d(dialog, "it");
        this.activity.finish();
    }

    @Override
    public Object a(Object p1) {
        // The cast expects a c.a.a.c_2; any other type throws ClassCastException before the
        // activity finishes.
        onFinished((c.a.a.c_2) p1);
        return kotlin.p.a;
    }

    ActivityFinishHandler(CashierSignInActivity activity) {
        super(1);
        this.activity = activity;
    }
}
