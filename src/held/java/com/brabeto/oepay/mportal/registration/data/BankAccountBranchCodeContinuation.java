/*
 * Carries the paused state of RegistrationRepository.getBankAccountBranchCode between suspending
 * and resuming. The repository method writes its progress into these fields and reads them back
 * when invokeSuspend calls it again.
 */
package com.brabeto.oepay.mportal.registration.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.registration.data.RegistrationRepository", f = "RegistrationRepository.kt", l = {1721}, m = "getBankAccountBranchCode")
final class BankAccountBranchCodeContinuation extends ContinuationImpl {

    // Holds a value that getBankAccountBranchCode saves before pausing and needs again after it
    // resumes.
    Object L$0;
    int label;
    Object result;
    final RegistrationRepository this$0;

    BankAccountBranchCodeContinuation(RegistrationRepository registrationrepository, Continuation continuation) {
        super(continuation);
        this$0 = registrationrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit marks a resumed call so the suspend function restores its state
        label = label | 0x80000000;
        return this$0.getBankAccountBranchCode(this);
    }
}
