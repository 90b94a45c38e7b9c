/*
 * Holds the suspended state of the view model's commitCardPaymentSettings call: the resume result,
 * a label, a saved argument and the view model that owns the call.
 */
package com.brabeto.oepay.mportal.cashier.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.brabeto.oepay.mportal.app.cashier.settings.ui.CashierSettingsFragmentViewModel",
        f = "CashierSettingsFragmentViewModel.kt",
        l = {199},
        m = "commitCardPaymentSettings"
)
final class CommitCardPaymentSettingsContinuation extends ContinuationImpl {
    CommitCardPaymentSettingsContinuation(CashierSettingsViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // invokeSuspend records the result, sets the top bit of label and calls
        // commitCardPaymentSettings again with this object, so the call can pick up from the state
        // kept here.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.commitCardPaymentSettings(this);
    }

    Object result;
    int label;
    Object savedArgument;

    final CashierSettingsViewModel viewModel;
}
