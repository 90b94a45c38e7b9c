/*
 * Button callback that settles the waiting SingleLiveEvent with Unit when the user acknowledges a
 * dialog; InGracePeriodDialogAction passes it alongside its OK text.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DialogAcknowledgedLambda extends Lambda implements Function1 {

    final SingleLiveEvent suspension;

    @Override
    public Object invoke(Object p1) {
        onAcknowledged((MaterialDialog) p1);
        return Unit.INSTANCE;
    }

    public final void onAcknowledged(MaterialDialog dialog) {
        Intrinsics.checkParameterIsNotNull(dialog, "it");
        // The dialog argument is only null-checked; the delivered Unit carries no data, only the
        // fact that the button was tapped.
        suspension.deliver(Unit.INSTANCE);
    }

    DialogAcknowledgedLambda(SingleLiveEvent suspension) {
        super(1);
        this.suspension = suspension;
    }
}
