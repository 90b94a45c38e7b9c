/*
 * Holds the paused state of RegistrationRepository.uploadBankAccountInfo, which suspends at up to
 * five points; each resume re-enters that function with this object so it continues from the last
 * completed step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1678, 1679, 1680, 1681, 1685}, m = "uploadBankAccountInfo")
final class UploadBankAccountInfoContinuation extends ContinuationImpl {
    // Seven spill slots, the most of these state holders, keep the upload's locals alive across
    // its five suspensions.
    Object spillG, spillH, spillI, spillJ, spillK, spillL, spillM;
    Object result;
    int label;
    final RegistrationRepository repository;

    UploadBankAccountInfoContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The awaited call's value is recorded before re-entry so the next step can use it.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.uploadBankAccountInfo(this);
    }
}
