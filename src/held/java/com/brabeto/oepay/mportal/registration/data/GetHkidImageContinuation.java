/*
 * Keeps RegistrationRepository.getHkidImage suspended at its one suspension point and, when the
 * awaited value comes back, calls that function again with this object so it continues instead of
 * restarting.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {637}, m = "getHkidImage")
final class GetHkidImageContinuation extends ContinuationImpl {
    // Holds the single local that getHkidImage uses after resuming.
    Object spillG;
    Object result;
    int label;
    final RegistrationRepository repository;

    GetHkidImageContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value, which may wrap a failure, is kept here for the re-entered function to
        // unpack.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.getHkidImage(this);
    }
}
