/*
 * Keeps the suspended state of CashierPosRepository.selectPos for selection by id: a label, the
 * delivered result, a saved value and the saved POS id. On resumption it stores the result, sets
 * the sign bit of label and calls selectPos again with 0 and itself.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository", f = "CashierPosRepository.kt", l = {22}, m = "selectPos")
final class SelectPosByIdContinuation extends ContinuationImpl {
    final CashierPosRepository repository;
    int label;
    Object result;
    Object savedValue;
    long savedPosId;

    SelectPosByIdContinuation(CashierPosRepository cashierPosRepository, Continuation continuation) {
        super(continuation);
        this.repository = cashierPosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.selectPos(0, this);
    }
}
