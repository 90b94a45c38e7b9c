/*
 * Holds the suspended state of RegistrationRepository.getField, which can pause at three different
 * points. Four references survive those pauses in L$0 to L$3, and label records which pause to
 * continue from.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {2119, 2125, 2126}, m = "getField")
final class FieldContinuation extends ContinuationImpl {

    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final RegistrationRepository this$0;

    FieldContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        // The resumed getField rebuilds its position and locals from the saved fields in this
        // object.
        return this$0.getField(null, null, this);
    }
}
