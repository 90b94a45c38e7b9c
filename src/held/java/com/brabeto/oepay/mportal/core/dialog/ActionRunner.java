package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;

final class ActionRunner extends kotlin.e.b.n implements kotlin.e.a.l {
    final kotlin.e.a.a_2 action;

    @Override
    public Object a(Object o) {
        invokeAction((c.a.a.c_2) o);
        return kotlin.p.a;
    }

    /**
     * Runs the action on every call; the dialog itself is never handed to it.
     */
    public final void invokeAction(c.a.a.c_2 it) {
        m.d(it, "it");
        this.action.a();
    }

    ActionRunner(kotlin.e.a.a_2 action) {
        super(1);
        this.action = action;
    }
}
