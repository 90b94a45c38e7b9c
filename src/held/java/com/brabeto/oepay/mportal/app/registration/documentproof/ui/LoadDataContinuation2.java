/*
 * Holds the paused state of the view model's loadData coroutine so it can resume where it stopped;
 * invokeSuspend stores the resumed value and re-enters loadData with this same object.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofIntroductionFragmentViewModel", f = "RegistrationDocumentProofIntroductionFragmentViewModel.kt", l = {93, 94, 95, 96}, m = "loadData")
final class LoadDataContinuation2 extends ContinuationImpl {
    // Keeps one local value of loadData alive across a suspension.
    Object L$0;
    // Step number that loadData reads to decide where to resume.
    int label;
    Object result;
    final RegistrationDocumentProofIntroductionFragmentViewModel this$0;

    LoadDataContinuation2(RegistrationDocumentProofIntroductionFragmentViewModel registrationDocumentProofIntroductionFragmentViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = registrationDocumentProofIntroductionFragmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadData(this);
    }
}
