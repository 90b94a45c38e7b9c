/*
 * Keeps the paused state of RegistrationRepository.discardRegistration, letting that suspend
 * function stop at either of its two suspension points and later carry on from the same step with
 * its locals restored.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1843, 1845}, m = "discardRegistration")
final class DiscardRegistrationContinuation extends ContinuationImpl {
    // Locals that discardRegistration needs after a suspension are parked here, because the call's
    // own stack frame is gone once it returns the suspended marker.
    Object spillG, spillH;
    Object result;
    int label;
    final RegistrationRepository repository;

    DiscardRegistrationContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The awaited call's outcome is stored before re-entry, so the repository can read it when
        // it continues past the step recorded in label.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.discardRegistration(this);
    }
}
