/*
 * Serves as the OK action of the thank-you dialog built by EddThankYouObserver. invoke casts its
 * argument to MaterialDialog, rejects a null dialog, then sets RESULT_OK and finishes the activity
 * held by that observer.
 */
package com.brabeto.oepay.mportal.app.edd.ui;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FinishWithOkAction extends Lambda implements Function1 {
    FinishWithOkAction(EddThankYouObserver parentAction) {
        super(1);
        this.parentAction = parentAction;
    }

    @Override
    public Object invoke(Object o) {
        finishWithOk((MaterialDialog) o);
        return Unit.INSTANCE;
    }

    /**
     * The result is set before finish() so the caller receives it.
     */
    public final void finishWithOk(MaterialDialog it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        parentAction.activity.setResult(Activity.RESULT_OK);
        parentAction.activity.finish();
    }

    /**
     * The activity is reached through this observer rather than being stored here.
     */
    final EddThankYouObserver parentAction;
}
