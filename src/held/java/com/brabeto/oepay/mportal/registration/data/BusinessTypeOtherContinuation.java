/*
 * Stores the suspended state of RegistrationRepository.getBusinessTypeOther. Before pausing, the
 * method writes its resume point and saved reference here, and invokeSuspend re-enters it once a
 * result is delivered.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {853}, m = "getBusinessTypeOther")
final class BusinessTypeOtherContinuation extends ContinuationImpl {

    Object L$0;
    int label;
    Object result;
    final RegistrationRepository this$0;

    BusinessTypeOtherContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The delivered value, or a failure carried in a Result, is kept here for
        // getBusinessTypeOther to read when it resumes.
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        return this$0.getBusinessTypeOther(this);
    }
}
