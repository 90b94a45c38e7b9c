/*
 * On an authentication error on the tablet screen, dismisses the progress dialog and then shows
 * the error, so the dialog is gone before the error appears.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TabletResetAndErrorHandler extends Lambda implements Function1 {
    final CashierTabletSideFragment fragment;

    @Override
    public Object invoke(Object value) {
        onAuthError((ApplicationError) value);
        return Unit.INSTANCE;
    }

    public final void onAuthError(ApplicationError it) {
        // A null error throws before the dialog is dismissed.
        Intrinsics.checkParameterIsNotNull(it, "it");
        CashierTabletSideFragment.dismissProgressDialogFor(fragment);
        CashierTabletSideFragment.showErrorFor(fragment, it);
    }

    TabletResetAndErrorHandler(CashierTabletSideFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
