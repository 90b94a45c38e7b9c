/*
 * Shows a one-button dialog with the exceed-grace-period message through the fragment's dialog
 * manager. Its OK handler is a FinishActivityHandler built from this action and the suspension, so
 * settling the waiting caller is left to that handler and not done here.
 */
package com.brabeto.oepay.mportal.app.payment;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.core.dialog.DialogFactory;
import com.brabeto.oepay.mportal.event.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceedGracePeriodDialogAction extends Lambda implements Function1 {

    final AcceptPaymentFragment2 fragment;

    @Override
    public Object invoke(Object p1) {
        showExceedGracePeriodDialog((SingleLiveEvent<Unit>) p1);
        return Unit.INSTANCE;
    }

    public final void showExceedGracePeriodDialog(SingleLiveEvent<Unit> suspension) {
        Intrinsics.checkParameterIsNotNull(suspension, "suspension");
        // Only the content text, the OK label and its handler are supplied; every other slot is
        // null or false and is resolved inside createBasicDialog$default. The unchecked cast in
        // invoke means a non-SingleLiveEvent argument fails with ClassCastException before this
        // runs.
        DialogFactory.DefaultArgs.createBasicDialog$default(
                fragment.getDialogManager(),
                null,
                null,
                null,
                Integer.valueOf(R.string.cashier_new_tnc_exceed_grace_period_during_regular_dialog_content),
                null,
                Integer.valueOf(R.string.general_ok),
                new FinishActivityHandler(this, suspension),
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                null,
                false,
                524183,
                null);
    }

    ExceedGracePeriodDialogAction(AcceptPaymentFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }
}
