/*
 * Carries the paused state of RegistrationRepository.uploadBankStatementImage across its two
 * suspension points and calls that function back with this same object when the awaited value
 * arrives.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {585, 587}, m = "uploadBankStatementImage")
final class UploadBankStatementImageContinuation extends ContinuationImpl {
    // Two spill slots hold the locals needed after each of the two suspensions.
    Object spillG, spillH;
    Object result;
    int label;
    final RegistrationRepository repository;

    UploadBankStatementImageContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Storing result here lets the resumed step read the outcome of the awaited call.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.uploadBankStatementImage(this);
    }
}
