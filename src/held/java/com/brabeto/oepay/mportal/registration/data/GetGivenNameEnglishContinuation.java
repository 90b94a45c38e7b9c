/*
 * Resumption frame for RegistrationRepository.getGivenNameEnglish, which takes an int argument and
 * a continuation. The frame stores the resumed value and calls that method again with itself.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1495}, m = "getGivenNameEnglish")
final class GetGivenNameEnglishContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedState;
    // Extra int slot kept with the frame; this class never writes or reads it.
    int savedIndex;
    final RegistrationRepository repository;

    GetGivenNameEnglishContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Passes a literal 0 for the int parameter; the frame itself, not this argument, carries
        // the resumed state.
        return this.repository.getGivenNameEnglish(0, this);
    }
}
