/*
 * Keeps the suspended state of RegistrationRepository.getIrdImage, which has an int slot beside
 * its object slot. invokeSuspend re-enters that method with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {554},
   m = "getIrdImage"
)
final class GetIrdImageContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        // A resumption has no caller argument to pass, so the int parameter receives 0 here,
        // whatever value the first call used.
        return this.repository.getIrdImage(0, this);
    }

    GetIrdImageContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
