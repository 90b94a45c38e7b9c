/*
 * Stores what RegistrationRepository.downloadQaInfo needs to continue after it suspends. Each time
 * an awaited call finishes, invokeSuspend re-enters that method with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository",
   f = "RegistrationRepository.kt",
   l = {215, 219, 220, 221, 222, 223, 224},
   m = "downloadQaInfo"
)
final class DownloadQaInfoContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    // result keeps the value or failure from the latest resumption, so it is still on hand once
    // the repository method is re-entered with this object.
    Object result;
    final RegistrationRepository repository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumption of the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadQaInfo(this);
    }

    DownloadQaInfoContinuation(RegistrationRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }
}
