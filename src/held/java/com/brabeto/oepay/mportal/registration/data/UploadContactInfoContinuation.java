/*
 * Keeps the state of RegistrationRepository.uploadContactInfo across suspensions in five object
 * slots. On every resumption invokeSuspend saves the outcome and calls the method again with this
 * object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {1757, 1758, 1759, 1762},
   m = "uploadContactInfo"
)
final class UploadContactInfoContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    // A resume point of 3 reads as -2147483645 once invokeSuspend sets the sign bit. This keeps
    // resumed states apart from plain non-negative labels.
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadContactInfo(this);
    }

    UploadContactInfoContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
