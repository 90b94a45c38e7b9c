/*
 * Continuation that lets RegistrationDocumentProofFragmentV2.onPreViewModelLoadData resume after
 * it suspends, carrying the resumed value and saved state for the fragment's call.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation for the suspending onPreViewModelLoadData.
@DebugMetadata(
        c = "com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofFragmentV2",
        f = "RegistrationDocumentProofFragmentV2.kt",
        l = {80, 84},
        m = "onPreViewModelLoadData"
)
final class OnPreViewModelLoadDataContinuation extends ContinuationImpl {
    // Set from each resume before control re-enters onPreViewModelLoadData with this same object.
    Object result;
    int label;
    Object savedSecond;
    Object savedState;
    final RegistrationDocumentProofFragmentV2 fragment;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving the low bits intact, marking the re-entry as a
        // resumption of this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.onPreViewModelLoadData(this);
    }

    OnPreViewModelLoadDataContinuation(final RegistrationDocumentProofFragmentV2 fragment, final Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }
}
