package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import c.a.a.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts the review load coroutine. The dialog argument is only null-checked.
 */
final class LoadReviewAction extends Lambda implements Function1 {
    final RegistrationReviewFragment fragment1;

    @Override
    public Object invoke(Object o) {
        startLoading((c_2) o);
        return Unit.INSTANCE;
    }

    public final void startLoading(c_2 it) {
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Tied to the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
        // destroyed.
        kotlinx.coroutines.h_2.b(LifecycleOwnerKt.getLifecycleScope(fragment1), null, null, new LoadReviewCoroutine(this, null), 3, null);
    }

    LoadReviewAction(RegistrationReviewFragment fragment) {
        super(1);
        this.fragment1 = fragment;
    }
}
