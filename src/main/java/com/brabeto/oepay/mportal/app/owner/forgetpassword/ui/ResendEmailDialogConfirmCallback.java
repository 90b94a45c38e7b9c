/*
 * Runs when the resend dialog's OK is chosen. It launches ResendEmailCoroutine in the fragment's
 * lifecycle scope and gives it the activity view model, which it reaches through the owning click
 * listener's fragment.
 */
package com.brabeto.oepay.mportal.app.owner.forgetpassword.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

final class ResendEmailDialogConfirmCallback extends Lambda implements Function1 {
    final ResendEmailClickListener owner;

    public Object invoke(Object dialog) {
        this.onConfirm((com.afollestad.materialdialogs.MaterialDialog)dialog);
        return Unit.INSTANCE;
    }

    public final void onConfirm(@NotNull com.afollestad.materialdialogs.MaterialDialog it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The view model is read when the coroutine body starts, not when the dialog was built.
        // The work is cancelled if the fragment's lifecycle ends first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new ResendEmailCoroutine(this.owner.fragment.getActivityViewModel()).invoke((kotlin.coroutines.Continuation) c));
    }

    ResendEmailDialogConfirmCallback(ResendEmailClickListener owner) {
        super(1);
        this.owner = owner;
    }
}
