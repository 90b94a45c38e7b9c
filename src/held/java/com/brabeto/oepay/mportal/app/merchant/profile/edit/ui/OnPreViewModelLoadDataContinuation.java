/*
 * Holds the resume state for the fragment's suspending loadData call. When invokeSuspend runs, it
 * records the incoming result, sets the top bit of label, and calls loadData again with this same
 * object as its continuation.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.profile.edit.ui.MerchantDocumentUploadFragment", f = "MerchantDocumentUploadFragment.kt", l = {148, 151}, m = "onPreViewModelLoadData")
final class OnPreViewModelLoadDataContinuation extends ContinuationImpl {
    Object L$0;
    final MerchantDocumentUploadFragment fragment;
    int label;
    Object result;

    OnPreViewModelLoadDataContinuation(MerchantDocumentUploadFragment merchantDocumentUploadFragment, Continuation continuation) {
        super(continuation);
        this.fragment = merchantDocumentUploadFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this object, rather than a new continuation, lets loadData read the stored
        // result and label on re-entry.
        return this.fragment.loadData(this);
    }
}
