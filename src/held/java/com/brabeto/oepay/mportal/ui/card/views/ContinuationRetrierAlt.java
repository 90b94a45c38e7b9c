package com.brabeto.oepay.mportal.ui.card.views;

import kotlin.k_2;

/**
 * Same no-argument wrapper as ContinuationRetrier, kept as a separate class.
 */
final class ContinuationRetrierAlt extends kotlin.e.b.n implements kotlin.e.a.a_2 {
    final kotlin.c.e_2 continuation;

    // Resumes the wrapped continuation with a successful Unit result.
    public final void resumeUnit() {
        kotlin.c.e_2 continuation = this.continuation;
        kotlin.p unit = kotlin.p.a;
        k_2.a_2 companion = k_2.a;
        k_2.a(unit);
        continuation.b(unit);
    }

    @Override
    public Object a() {
        resumeUnit();
        return kotlin.p.a;
    }

    ContinuationRetrierAlt(kotlin.c.e_2 continuation) {
        super(0);
        this.continuation = continuation;
    }
}
