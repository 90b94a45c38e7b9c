/*
 * Keeps the suspended state of CashierPosRepository.selectPos: a label, the delivered result, and
 * saved slots for a value and a POS code. On resumption it stores the result, sets the sign bit of
 * label and calls selectPos again, passing null and itself.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository", f = "CashierPosRepository.kt", l = {27}, m = "selectPos")
final class SelectPosContinuation extends ContinuationImpl {
    final CashierPosRepository repository;
    int label;
    Object result;
    Object savedValue;
    Object savedPosCode;

    SelectPosContinuation(CashierPosRepository cashierPosRepository, Continuation continuation) {
        super(continuation);
        this.repository = cashierPosRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.selectPos(null, this);
    }
}
