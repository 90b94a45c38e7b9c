/*
 * Keeps the suspended state of RegistrationRepository.getDocumentTypeId: an int value in I$0
 * alongside one reference in L$0. invokeSuspend resumes the method by calling it again with this
 * object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1543}, m = "getDocumentTypeId")
final class DocumentTypeIdContinuation extends ContinuationImpl {

    Object L$0;
    int I$0;
    int label;
    Object result;
    final RegistrationRepository this$0;

    DocumentTypeIdContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        // Hands this object back so getDocumentTypeId restores label, L$0 and I$0 and continues
        // after the point where it paused.
        return this$0.getDocumentTypeId(0, this);
    }
}
