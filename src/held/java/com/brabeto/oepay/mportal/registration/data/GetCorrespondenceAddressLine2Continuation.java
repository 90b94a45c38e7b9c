/*
 * Carries RegistrationRepository.getCorrespondenceAddressLine2 across suspension. invokeSuspend
 * keeps the delivered value in result and calls the method again, passing this object as its
 * continuation.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1270},
   m = "getCorrespondenceAddressLine2"
)
final class GetCorrespondenceAddressLine2Continuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // Returning the method's result unchanged lets ContinuationImpl tell a finished value from
        // the suspended marker and decide whether to resume completion.
        return this.repository.getCorrespondenceAddressLine2(this);
    }

    GetCorrespondenceAddressLine2Continuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
