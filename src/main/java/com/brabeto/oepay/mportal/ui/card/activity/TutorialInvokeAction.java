/*
 * Zero-argument Kotlin function object bound to one CardTapTutorialActivity; each invoke passes
 * that instance to the static finishWithResult and returns Unit.
 */
package com.brabeto.oepay.mportal.ui.card.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TutorialInvokeAction extends Lambda implements Function0 {
    final CardTapTutorialActivity activity;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        CardTapTutorialActivity.finishWithResult(activity);
    }

    TutorialInvokeAction(CardTapTutorialActivity activity) {
        super(0);
        this.activity = activity;
    }
}
