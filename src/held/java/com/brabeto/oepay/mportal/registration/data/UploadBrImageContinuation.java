/*
 * Keeps RegistrationRepository.uploadBrImage paused at either of its two suspension points and, on
 * resume, re-enters it with this object so it continues from the stored step.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {502, 504}, m = "uploadBrImage")
final class UploadBrImageContinuation extends ContinuationImpl {
    // Locals kept alive between the image upload's two suspensions.
    Object spillG, spillH;
    Object result;
    int label;
    final RegistrationRepository repository;

    UploadBrImageContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The delivered value is saved first so the re-entered function can pick it up.
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return repository.uploadBrImage(this);
    }
}
