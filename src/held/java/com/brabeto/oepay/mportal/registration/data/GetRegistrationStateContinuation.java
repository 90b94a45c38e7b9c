/*
 * Records how far RegistrationRepository.getRegistrationState has progressed through its three
 * suspension points, so the function can suspend at any of them and be resumed at the right step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1802, 1806, 1809}, m = "getRegistrationState")
final class GetRegistrationStateContinuation extends ContinuationImpl {
    // Three spill slots hold the locals carried between the three steps; which ones are meaningful
    // depends on label.
    Object spillG, spillH, spillI;
    Object result;
    int label;
    final RegistrationRepository repository;

    GetRegistrationStateContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Saving the delivered value here lets the next step read it.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.getRegistrationState(this);
    }
}
