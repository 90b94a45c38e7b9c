/*
 * Keeps the state of RegistrationRepository.getHawkerAssistantRegistryDate across a suspension,
 * including an int index besides result, label and savedState. invokeSuspend records the resumed
 * value and calls the method again with this object.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = 1459, m = "getHawkerAssistantRegistryDate")
final class GetHawkerAssistantRegistryDateContinuation extends ContinuationImpl {
    int index;
    Object result;
    int label;
    Object savedState;
    final RegistrationRepository repository;

    GetHawkerAssistantRegistryDateContinuation(RegistrationRepository registrationRepository, Continuation completion) {
        super(completion);
        this.repository = registrationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the re-entry as a resumption, and the lower bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getHawkerAssistantRegistryDate(0, this);
    }
}
