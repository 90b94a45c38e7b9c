/*
 * Stores the paused state of RegistrationRepository.getCorrespondenceAddressLine1 across its
 * single suspension point, and re-enters that function with the awaited value once it is
 * delivered.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1257}, m = "getCorrespondenceAddressLine1")
final class GetCorrespondenceAddressLine1Continuation extends ContinuationImpl {
    // Single spill slot for the one local the function still needs after resuming.
    Object spillG;
    Object result;
    int label;
    final RegistrationRepository repository;

    GetCorrespondenceAddressLine1Continuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Storing result before the call matters, since the repository reads it from this object
        // instead of taking it as an argument.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.getCorrespondenceAddressLine1(this);
    }
}
