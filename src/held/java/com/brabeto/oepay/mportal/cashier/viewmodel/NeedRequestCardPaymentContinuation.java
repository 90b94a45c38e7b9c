/*
 * Stores the suspended state of CashierCreatePaymentViewModel.needRequestCardPayment between
 * suspensions, keeping the pending result, the label and the saved cardPayment value.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "com.brabeto.oepay.mportal.ui.cashier.viewmodel.CashierCreatePaymentViewModel",
        f = "CashierCreatePaymentViewModel.kt",
        l = {110},
        m = "needRequestCardPayment"
)
final class NeedRequestCardPaymentContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object cardPayment;
    final CashierCreatePaymentViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of the suspended method
        this.label |= Integer.MIN_VALUE;
        // Re-enters the method with this object as its continuation, so the method picks up the
        // label and cardPayment from here.
        return this.viewModel.needRequestCardPayment(this);
    }

    NeedRequestCardPaymentContinuation(CashierCreatePaymentViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
