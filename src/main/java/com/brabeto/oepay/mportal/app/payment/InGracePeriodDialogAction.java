/*
 * Shows the in-grace-period message in a one-button dialog whose OK handler is a
 * DialogAcknowledgedLambda. That handler delivers Unit to the suspension, so the caller waiting on
 * that event continues once the user taps OK.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InGracePeriodDialogAction extends Lambda implements Function1 {

    final AcceptPaymentFragment2 fragment;

    @Override
    public Object invoke(Object p1) {
        showInGracePeriodDialog((SingleLiveEvent<Unit>) p1);
        return Unit.INSTANCE;
    }

    public final void showInGracePeriodDialog(SingleLiveEvent<Unit> suspension) {
        Intrinsics.checkParameterIsNotNull(suspension, "suspension");
        // Same argument layout as the exceed-grace-period dialog; only the content text and the
        // handler differ, and this handler does nothing but settle the suspension.
        DialogFactory.DefaultArgs.createBasicDialog$default(fragment.getDialogManager(), null, null, null, Integer.valueOf(R.string.cashier_new_tnc_in_grace_period_dialog_content), null, Integer.valueOf(R.string.general_ok), new DialogAcknowledgedLambda(suspension), null, null, null, null, null, null, false, false, false, null, null, false, 524183, null);
    }

    InGracePeriodDialogAction(AcceptPaymentFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
