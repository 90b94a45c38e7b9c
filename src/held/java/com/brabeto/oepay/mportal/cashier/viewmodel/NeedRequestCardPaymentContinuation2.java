/*
 * Resumption holder for a suspending call on CashierMainViewModel. invokeSuspend records the value
 * it is resumed with, sets the top bit of label, and re-enters controller.isCashierSettingEnabled
 * with this same object. Its fields savedValue, result and label carry state across the
 * suspension.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.ui.cashier.viewmodel.CashierMainViewModel", f = "CashierMainViewModel.kt", l = {70}, m = "needRequestCardPayment")
final class NeedRequestCardPaymentContinuation2 extends ContinuationImpl {
    Object savedValue;
    Object result;
    int label;

    final CashierMainViewModel controller;

    NeedRequestCardPaymentContinuation2(CashierMainViewModel controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return controller.isCashierSettingEnabled(this);
    }
}
