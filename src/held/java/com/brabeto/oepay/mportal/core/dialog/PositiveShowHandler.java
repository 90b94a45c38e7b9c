package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;
import kotlin.k_2;

final class PositiveShowHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    final kotlinx.coroutines.n continuation;
    final AskForBooleanDialogCoroutine callbacks;

    @Override
    public Object a(Object o) {
        completeWithTrue((c.a.a.c_2) o);
        return kotlin.p.a;
    }

    /**
     * onPositive runs first, so its effects are in place before the waiting continuation receives
     * true. A null onPositive is skipped, and true is still sent.
     */
    public final void completeWithTrue(c.a.a.c_2 it) {
        m.d(it, "it");
        kotlin.e.a.l onPositive = this.callbacks.onPositive;
        if(onPositive != null) {
            kotlin.p result = (kotlin.p) onPositive.a(it);
        }
        kotlin.c.e_2 continuation = this.continuation;
        Boolean answer = Boolean.valueOf(true);
        k_2.a_2 companion = k_2.a;
        k_2.a(answer);
        continuation.b(answer);
    }

    PositiveShowHandler(kotlinx.coroutines.n continuation, AskForBooleanDialogCoroutine askForBooleanDialogCoroutine) {
        super(1);
        this.continuation = continuation;
        this.callbacks = askForBooleanDialogCoroutine;
    }
}
