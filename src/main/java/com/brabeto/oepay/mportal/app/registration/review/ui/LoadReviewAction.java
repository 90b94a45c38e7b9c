/*
 * Dialog callback that starts view setup for the review fragment in a coroutine on the fragment's
 * lifecycle scope.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadReviewAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    final RegistrationReviewFragment fragment1;

    @Override
    public Unit invoke(MaterialDialog o) {
        startLoading(o);
        return Unit.INSTANCE;
    }

    public final void startLoading(MaterialDialog it) {
        // The dialog is only null-checked; nothing else reads it.
        Intrinsics.checkParameterIsNotNull(it, "it");

        // Because the coroutine runs in the lifecycle scope, the setup is cancelled when the
        // fragment's lifecycle is destroyed. CoroutineStart.DEFAULT schedules it at once on that
        // scope's dispatcher.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SetupViewsContinuationKt.__setupViews(fragment1, scope, cont));
    }

    LoadReviewAction(RegistrationReviewFragment fragment) {
        super(1);
        this.fragment1 = fragment;
    }
}
