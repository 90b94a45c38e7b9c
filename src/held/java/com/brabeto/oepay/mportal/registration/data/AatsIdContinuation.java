/*
 * Carries the paused state of RegistrationRepository.getAatsId. When that call suspends, it saves
 * its progress here. On resume, invokeSuspend stores the delivered value and runs getAatsId again
 * with this same object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1191}, m = "getAatsId")
final class AatsIdContinuation extends ContinuationImpl {

    Object L$0;
    int label;
    Object result;
    final RegistrationRepository this$0;

    AatsIdContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        // Passing this object lets getAatsId continue from the saved label and L$0 instead of
        // starting over.
        return this$0.getAatsId(this);
    }
}
