/*
 * Each call starts a coroutine in GlobalScope on the main dispatcher, and that coroutine runs an
 * EddActivitySetupViewsJob built from this object. Because the job runs in GlobalScope, its
 * lifetime is not bound to the activity's. invoke returns at once without waiting for it.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** The bar's back button and the system back key: the previous page, or the exit question on the first. */
public final class ResetAndLaunchInScope implements Function0<Unit> {
    final EddActivity activity;

    ResetAndLaunchInScope(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> new EddActivitySetupViewsJob(this).invoke(c));
        return Unit.INSTANCE;
    }
}
