/*
 * Stores the suspended state of RegistrationRepository.uploadHawkerLicenseImage. On each
 * resumption invokeSuspend saves the value and calls the method again with this object as its
 * continuation.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {544, 546},
   m = "uploadHawkerLicenseImage"
)
final class UploadHawkerLicenseImageContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    // label is the resume point. ORing the sign bit into 2 gives -2147483646, which marks this
    // call as a resumption.
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.repository.uploadHawkerLicenseImage(this);
    }

    UploadHawkerLicenseImageContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
