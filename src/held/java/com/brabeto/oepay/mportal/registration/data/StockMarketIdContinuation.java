/*
 * Holds what RegistrationRepository.getStockMarketId needs to continue after suspending.
 * invokeSuspend saves the delivered value in result and runs the method again with this object,
 * which resumes from the recorded label.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1230}, m = "getStockMarketId")
final class StockMarketIdContinuation extends ContinuationImpl {

    Object L$0;
    // Records where in getStockMarketId execution should pick up again.
    int label;
    Object result;
    final RegistrationRepository this$0;

    StockMarketIdContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        return this$0.getStockMarketId(this);
    }
}
