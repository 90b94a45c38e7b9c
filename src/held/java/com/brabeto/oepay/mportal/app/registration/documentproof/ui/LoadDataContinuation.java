/*
 * Holds the suspended state of RegistrationDocumentProofFragmentViewModelV2.loadData so the call
 * can pick up where it stopped; result carries the resumed value and savedState keeps data across
 * a suspension.
 */
package com.brabeto.oepay.mportal.app.registration.documentproof.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="com.brabeto.oepay.mportal.app.registration.documentproof.ui.RegistrationDocumentProofFragmentViewModelV2", f="RegistrationDocumentProofFragmentViewModelV2.kt", l={35, 36, 37, 38, 39, 40, 41, 42, 43, 45}, m="loadData")
final class LoadDataContinuation
extends ContinuationImpl {
    Object result;
    int label;
    Object savedState;
    final RegistrationDocumentProofFragmentViewModelV2 viewModel;

    LoadDataContinuation(RegistrationDocumentProofFragmentViewModelV2 viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this call as a resumption through this object rather
        // than a fresh call, while the low bits keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadData(this);
    }
}
