/*
 * Resumption holder for FullscreenImageFragment.loadData. invokeSuspend stores the incoming value
 * in result, sets the top bit of label, and calls loadData again with itself. The fields
 * savedFirstArg and savedSecondArg keep values alive while the call is suspended.
 */
package com.brabeto.oepay.mportal.ui.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.ui.general.fragment.FullscreenImageFragment", f = "FullscreenImageFragment.kt", l = {50, 52}, m = "onPreViewModelLoadData")
final class LoadDataContinuation extends ContinuationImpl {
    Object savedFirstArg;
    Object savedSecondArg;
    Object result;
    int label;

    final FullscreenImageFragment fragment;

    LoadDataContinuation(FullscreenImageFragment fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return fragment.loadData(this);
    }
}
