/*
 * Keeps the suspended state of RegistrationRepository.getLimitedCompanyType. On resumption,
 * invokeSuspend stores the delivered value and re-enters that method with this same continuation
 * object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {323}, m = "getLimitedCompanyType")
final class LimitedCompanyTypeContinuation extends ContinuationImpl {

    Object savedValue;

    Object result;

    int label;

    final RegistrationRepository repository;

    LimitedCompanyTypeContinuation(RegistrationRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set on label lets the re-entered call tell that it is resuming this
        // continuation rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getLimitedCompanyType(this);
    }
}
