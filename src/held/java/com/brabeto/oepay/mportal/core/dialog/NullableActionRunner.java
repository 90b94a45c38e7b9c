package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;

final class NullableActionRunner extends kotlin.e.b.n implements kotlin.e.a.l {
    final kotlin.e.a.a_2 callback;

    @Override
    public Object a(Object o) {
        invokeCallback((c.a.a.c_2) o);
        return kotlin.p.a;
    }

    /**
     * A null callback makes this a no-op, so callers may pass an optional action; the dialog is
     * not forwarded.
     */
    public final void invokeCallback(c.a.a.c_2 it) {
        m.d(it, "it");
        kotlin.e.a.a_2 callback = this.callback;
        if(callback != null) {
            kotlin.p result = (kotlin.p) callback.a();
        }
    }

    NullableActionRunner(kotlin.e.a.a_2 callback) {
        super(1);
        this.callback = callback;
    }
}
