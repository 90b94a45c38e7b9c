/*
 * Keeps the paused state of RegistrationRepository.setInternalChannelCode between its two
 * suspension points, so that function can wait on each call and continue on the same object
 * afterwards.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {447, 450}, m = "setInternalChannelCode")
final class SetInternalChannelCodeContinuation extends ContinuationImpl {
    // Three spill slots cover the locals still needed after either suspension, including the
    // function's own input.
    Object spillG, spillH, spillI;
    Object result;
    int label;
    final RegistrationRepository repository;

    SetInternalChannelCodeContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the first parameter on resumption; only this continuation's stored
        // state is handed over.
        return repository.setInternalChannelCode(null, this);
    }
}
