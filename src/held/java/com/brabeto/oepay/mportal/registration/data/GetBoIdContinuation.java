/*
 * Keeps the state of RegistrationRepository.getBoId across a suspension in result, label,
 * savedState and an extra int index. invokeSuspend stores the resumed value and calls getBoId
 * again with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = 1435, m = "getBoId")
final class GetBoIdContinuation extends ContinuationImpl {
    int index;
    Object result;
    int label;
    Object savedState;
    final RegistrationRepository repository;

    GetBoIdContinuation(RegistrationRepository registrationRepository, Continuation completion) {
        super(completion);
        this.repository = registrationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the coming call as a resumption, and the lower bits still
        // name the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBoId(0, this);
    }
}
