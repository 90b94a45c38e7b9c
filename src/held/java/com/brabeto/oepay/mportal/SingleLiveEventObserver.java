package com.brabeto.oepay.mportal;

import androidx.lifecycle.W;

final class SingleLiveEventObserver<T> implements W<T> {
    final SingleLiveEvent outer;
    final W observer;

    SingleLiveEventObserver(SingleLiveEvent event, W delegate) {
        this.outer = event;
        this.observer = delegate;
    }

    @Override
    public final void a(T it) {
        // The atomic swap lets exactly one caller forward each pending value. Later calls forward
        // nothing.
        if (SingleLiveEvent.getPending(this.outer).compareAndSet(true, false)) {
            this.observer.a(it);
        }
    }
}
