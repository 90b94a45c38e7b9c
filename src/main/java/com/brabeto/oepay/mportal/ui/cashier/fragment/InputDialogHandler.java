/*
 * Handles text entered in a MaterialDialog on the tablet cashier screen. The dialog itself is
 * ignored, and the input is passed to verifyAndPayFor together with a RetryAction2 whose job is to
 * call this handler's onDone.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputDialogHandler extends Lambda implements Function2 {
    final CashierTabletSideFragment fragment;
    /**
     * Package-visible so RetryAction2 can invoke it through its parent reference.
     */
    final Function0 onDone;

    public final void handleInput(com.afollestad.materialdialogs.MaterialDialog dialog, String input) {
        // The dialog is only null-checked; if either argument is null this throws before any
        // verification starts.
        Intrinsics.checkParameterIsNotNull(dialog, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(input, "input");
        CashierTabletSideFragment.verifyAndPayFor(fragment, input, new RetryAction2(this));
    }

    @Override
    public Object invoke(Object dialog, Object input) {
        handleInput((com.afollestad.materialdialogs.MaterialDialog) dialog, (String) input);
        return Unit.INSTANCE;
    }

    InputDialogHandler(CashierTabletSideFragment fragment, Function0 onDone) {
        super(2);
        this.fragment = fragment;
        this.onDone = onDone;
    }
}
