/*
 * On successful authentication on the tablet screen, dismisses the progress dialog and then runs
 * the supplied completion callback. The result is only null-checked.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.pojo.authenticate.AppResultPojo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabletAuthSuccessHandler extends Lambda implements Function1 {
    final CashierTabletSideFragment fragment;
    final Function0 onDone;

    @Override
    public Object invoke(Object value) {
        onAuthSuccess((AppResultPojo) value);
        return Unit.INSTANCE;
    }

    public final void onAuthSuccess(AppResultPojo it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CashierTabletSideFragment.dismissProgressDialogFor(fragment);
        // Runs only after the dialog is dismissed, so whatever onDone shows is not covered by the
        // progress dialog.
        onDone.invoke();
    }

    TabletAuthSuccessHandler(CashierTabletSideFragment fragment, Function0 onDone) {
        super(1);
        this.fragment = fragment;
        this.onDone = onDone;
    }
}
