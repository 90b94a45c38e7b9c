/*
 * Carries the paused state of RegistrationRepository.downloadAllOptionData across its thirteen
 * suspension points, so the download sequence can suspend after each step and resume at the next
 * one on the same object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {52, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64, 65, 66}, m = "downloadAllOptionData")
final class DownloadAllOptionDataContinuation extends ContinuationImpl {
    // Three spill slots are shared by all thirteen steps, so label, not these fields, tells which
    // step is current.
    Object spillG, spillH, spillI;
    Object result;
    int label;
    final RegistrationRepository repository;

    DownloadAllOptionDataContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passing this same object back, rather than a fresh one, keeps the spilled locals and
        // label for the resumed run.
        return repository.downloadAllOptionData(this);
    }
}
