/*
 * Keeps a suspended RegistrationRepository.getBankId call alive between suspension and resumption.
 * invokeSuspend saves the incoming result and re-enters getBankId with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1709}, m = "getBankId")
final class GetBankIdContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedState;
    final RegistrationRepository repository;

    GetBankIdContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so the repository method can read the value it was waiting for.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Re-entry runs on whatever thread resumed the coroutine.
        return this.repository.getBankId(this);
    }
}
