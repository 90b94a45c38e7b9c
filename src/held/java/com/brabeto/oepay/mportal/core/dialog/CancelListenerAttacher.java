package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;

final class CancelListenerAttacher extends kotlin.e.b.n implements kotlin.e.a.l {
    final kotlinx.coroutines.n continuation;

    @Override
    public Object a(Object o) {
        attachCancelListener((c.a.a.c_2) o);
        return kotlin.p.a;
    }

    public final void attachCancelListener(c.a.a.c_2 it) {
        m.d(it, "it");
        // Each dialog gets its own listener, but every listener made by this attacher resumes the
        // same continuation.
        it.setOnCancelListener(new CancelListener(this));
    }

    CancelListenerAttacher(kotlinx.coroutines.n continuation) {
        super(1);
        this.continuation = continuation;
    }
}
