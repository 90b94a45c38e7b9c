package com.brabeto.oepay.mportal.core.dialog;

import kotlin.e.b.m;
import kotlin.k_2;

final class NegativeShowHandler extends kotlin.e.b.n implements kotlin.e.a.l {
    final kotlinx.coroutines.n continuation;
    final AskForBooleanDialogCoroutine callbacks;

    @Override
    public Object a(Object o) {
        completeWithFalse((c.a.a.c_2) o);
        return kotlin.p.a;
    }

    /**
     * onNegative runs first, so its effects are in place before the waiting continuation receives
     * false. A null onNegative is skipped, and false is still sent.
     */
    public final void completeWithFalse(c.a.a.c_2 it) {
        m.d(it, "it");
        kotlin.e.a.l onNegative = this.callbacks.onNegative;
        if(onNegative != null) {
            kotlin.p result = (kotlin.p) onNegative.a(it);
        }
        kotlin.c.e_2 continuation = this.continuation;
        Boolean answer = Boolean.valueOf(false);
        k_2.a_2 companion = k_2.a;
        k_2.a(answer);
        continuation.b(answer);
    }

    NegativeShowHandler(kotlinx.coroutines.n continuation, AskForBooleanDialogCoroutine askForBooleanDialogCoroutine) {
        super(1);
        this.continuation = continuation;
        this.callbacks = askForBooleanDialogCoroutine;
    }
}
