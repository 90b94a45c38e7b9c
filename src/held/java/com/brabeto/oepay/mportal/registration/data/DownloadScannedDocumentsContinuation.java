/*
 * Records the suspended state of RegistrationRepository.downloadScannedDocuments in four object
 * slots. invokeSuspend routes every resumption back into that method and passes it this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {461, 465, 468, 469, 470, 471, 472, 473, 474, 475, 476, 477},
   m = "downloadScannedDocuments"
)
final class DownloadScannedDocumentsContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadScannedDocuments(this);
    }

    // The repository is set here and is final, so every resumption re-enters the same instance.
    // ContinuationImpl resumes completion when the method finishes.
    DownloadScannedDocumentsContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
