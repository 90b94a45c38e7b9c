/*
 * Keeps the state of RegistrationRepository.getBankStatementImage across a suspension. When the
 * coroutine resumes, invokeSuspend stores the delivered value in result and re-enters that method
 * with this same object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = 574, m = "getBankStatementImage")
final class GetBankStatementImageContinuation extends ContinuationImpl {
    Object result;
    int label;
    Object savedState;
    final RegistrationRepository repository;

    GetBankStatementImageContinuation(RegistrationRepository registrationRepository, Continuation completion) {
        super(completion);
        this.repository = registrationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the re-entry as a resumption rather than a new call, while the lower
        // bits of label keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBankStatementImage(this);
    }
}
