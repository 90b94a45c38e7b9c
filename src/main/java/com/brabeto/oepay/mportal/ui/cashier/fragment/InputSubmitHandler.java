/*
 * Two-argument dialog callback that takes the text typed into an input dialog as a password and
 * logs in with it on a CashierInformationFragment. A RetryAction wrapping this handler is passed
 * along, so the stored onSuccess callback runs whenever that login path invokes it.
 */
package com.brabeto.oepay.mportal.ui.cashier.fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InputSubmitHandler extends Lambda implements Function2 {

    public final void submitInput(MaterialDialog dialog, String input) {
        // The dialog itself is unused; only the input text matters.
        Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(input, "input");

        CashierInformationFragment.loginWithPasswordFor(this.summaryFragment, input,
            new RetryAction(this));
    }

    @Override
    public Object invoke(Object dialog, Object input) {
        submitInput((MaterialDialog) dialog, (String) input);
        return Unit.INSTANCE;
    }

    InputSubmitHandler(CashierInformationFragment summaryFragment, Function0 onSuccess) {
        super(2);
        this.summaryFragment = summaryFragment;
        this.onSuccess = onSuccess;
    }

    private final CashierInformationFragment summaryFragment;

    final Function0 onSuccess;
}
