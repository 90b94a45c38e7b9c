/*
 * Carries the state of RegistrationRepository.getGender between suspension and resumption.
 * invokeSuspend records the outcome and re-enters getGender with this object, whose fields keep
 * what the interrupted call needs.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1519}, m = "getGender")
final class GenderContinuation extends ContinuationImpl {

    Object savedValue;

    int savedIndex;

    Object result;

    int label;

    final RegistrationRepository repository;

    GenderContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The resumed call gets this object instead of a new continuation, so its progress comes
        // from label and the saved fields.
        return this.repository.getGender(0, this);
    }
}
