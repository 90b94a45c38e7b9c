/*
 * Keeps the state of a suspended needRequestCardPayment call on OwnerMainFragmentViewModel: a
 * saved value, the result delivered on resume and the step reached. Resuming feeds this same
 * object back into that method.
 */
package com.brabeto.oepay.mportal.owner.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.owner.main.OwnerMainFragmentViewModel", f = "OwnerMainFragmentViewModel.kt", l = 42, m = "needRequestCardPayment")
final class NeedRequestCardPaymentContinuation extends ContinuationImpl {

    Object savedValue;

    Object result;

    int label;

    final OwnerMainFragmentViewModel viewModel;

    NeedRequestCardPaymentContinuation(OwnerMainFragmentViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        this.result = a;
        // Sets the sign bit of label and keeps the step bits below it unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.needRequestCardPayment(this);
    }
}
