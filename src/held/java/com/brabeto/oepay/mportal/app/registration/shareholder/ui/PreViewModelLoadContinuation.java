package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspension state of onPreViewModelLoadData.
@DebugMetadata(c = "com.brabeto.oepay.mportal.app.registration.shareholder.ui.RegistrationShareholderFragmentV2", f = "RegistrationShareholderFragmentV2.kt", l = {81, 83}, m = "onPreViewModelLoadData")
final class PreViewModelLoadContinuation extends ContinuationImpl {

    // Holds the state of a suspended onPreViewModelLoadData call on the fragment, so the call can
    // continue where it stopped.
    Object result;
    int label;
    Object spilledFirst;
    Object spilledSecond;
    final RegistrationShareholderFragmentV2 fragment;

    // The fragment is kept so invokeSuspend can call back into it; the parent continuation is
    // passed up unchanged.
    PreViewModelLoadContinuation(RegistrationShareholderFragmentV2 fragment, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the value or failure that the awaited step resumed with.
        this.result = obj;
        // Setting the sign bit tells onPreViewModelLoadData that it is being resumed with this
        // object, so it reuses this object instead of creating a new one; the lower bits keep the
        // resume point.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.onPreViewModelLoadData(this);
    }
}
