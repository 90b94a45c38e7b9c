/*
 * Holds the suspended state of CashierPosRepository.getShopPos: a label, the delivered result and
 * one saved value. When resumed, invokeSuspend stores the result, marks label and calls getShopPos
 * again, passing itself.
 */
package com.brabeto.oepay.mportal.cashier.pos;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.cashier.pos.CashierPosRepository",
        f = "CashierPosRepository.kt", l = {17},
        m = "getShopPos")
final class GetShopPosContinuation extends ContinuationImpl {
    final CashierPosRepository repository;
    int label;
    Object result;
    Object savedValue;

    GetShopPosContinuation(CashierPosRepository thiz,
                           Continuation continuation) {
        super(continuation);
        this.repository = thiz;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getShopPos(this);
    }
}
