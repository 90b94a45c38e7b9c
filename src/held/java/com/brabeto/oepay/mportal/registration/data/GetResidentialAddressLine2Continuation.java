/*
 * Holds what RegistrationRepository.getResidentialAddressLine2 needs to resume, in one int slot
 * and one object slot. invokeSuspend re-enters the method with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1603},
   m = "getResidentialAddressLine2"
)
final class GetResidentialAddressLine2Continuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // The int argument is a constant 0 on each resumption. Only a direct call from a caller
        // supplies its own value for it.
        return this.repository.getResidentialAddressLine2(0, this);
    }

    GetResidentialAddressLine2Continuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
