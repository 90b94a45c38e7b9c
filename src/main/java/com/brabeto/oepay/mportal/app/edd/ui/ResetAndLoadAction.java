/*
 * Each call launches a coroutine in GlobalScope on the main dispatcher that runs
 * EddActivitySetupTask with the activity. invoke returns Unit at once, so the work happens later,
 * and two quick taps start two independent coroutines.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/** The bar's next button: the page checks its answers, then the next page or the submit. */
final class ResetAndLoadAction implements Function0<Unit> {
    final EddActivity activity;

    ResetAndLoadAction(EddActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        BuildersKt.launch(GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> EddActivitySetupTaskKt.EddActivitySetupTask(activity, c));
        return Unit.INSTANCE;
    }
}
