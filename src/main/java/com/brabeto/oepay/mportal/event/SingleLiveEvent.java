/*
 * Lets a coroutine wait for a value from the UI. await stores a cancellable continuation, pushes
 * Unit into an inner live data so observers fire, and suspends. An observer then calls deliver
 * with the answer, which resumes the waiting coroutine and clears the slot. Only one continuation
 * is held at a time, so a later await replaces the stored one.
 */
package com.brabeto.oepay.mportal.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;


import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SingleLiveEvent<T> {

    private com.brabeto.oepay.mportal.SingleLiveEvent<Unit> liveData = new com.brabeto.oepay.mportal.SingleLiveEvent<>();
    private Continuation<? super T> continuation;

    public final void observe(LifecycleOwner owner, Observer<Unit> observer) {
        this.liveData.observe(owner, observer);
    }

    public final void observe(LifecycleOwner lifecycleOwner, final Function1<? super SingleLiveEvent<T>, Unit> block) {
        this.liveData.observe(lifecycleOwner, new EventObserver(this, block));
    }

    public final void deliver(T value) {
        Continuation<? super T> cont = this.continuation;
        if (cont != null) {
            cont.resumeWith(value);
        }

        // The slot is cleared even when nothing was waiting, so a repeated deliver without a new
        // await does nothing.
        this.continuation = null;
    }

    // Notifies the observers and suspends until deliver() is called.
    public final Object await(Continuation<? super T> continuation) {
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        // The continuation is stored before observers are notified, so an observer that calls
        // deliver during setValue already finds it.
        setContinuation(this, cancellableContinuation);
        getLiveData(this).setValue(Unit.INSTANCE);
        // If deliver already ran during setValue, getResult returns the value at once; otherwise
        // it returns COROUTINE_SUSPENDED.
        Object result = cancellableContinuation.getResult();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public static final com.brabeto.oepay.mportal.SingleLiveEvent getLiveData(SingleLiveEvent event) {
        return event.liveData;
    }

    public static final void setContinuation(SingleLiveEvent event, Continuation continuation) {
        event.continuation = continuation;
    }
}
