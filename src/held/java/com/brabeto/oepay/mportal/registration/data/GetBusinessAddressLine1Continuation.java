/*
 * Stores the paused state of RegistrationRepository.getBusinessAddressLine1 while it waits at its
 * single suspension point, then hands control back to that function once the awaited value
 * arrives.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1061}, m = "getBusinessAddressLine1")
final class GetBusinessAddressLine1Continuation extends ContinuationImpl {
    // The only local that getBusinessAddressLine1 keeps alive across its one suspension.
    Object spillG;
    Object result;
    int label;
    final RegistrationRepository repository;

    GetBusinessAddressLine1Continuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered value is saved first so the re-entered function can read it on the resumed
        // path.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.getBusinessAddressLine1(this);
    }
}
