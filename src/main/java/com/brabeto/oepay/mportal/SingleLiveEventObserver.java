/*
 * Wraps an observer so it receives a change only when it atomically flips the event's pending flag
 * from true to false; a wrapper that finds it false drops the change.
 */
package com.brabeto.oepay.mportal;

import androidx.lifecycle.Observer;

final class SingleLiveEventObserver<T> implements Observer<T> {
    final SingleLiveEvent outer;
    final Observer observer;

    SingleLiveEventObserver(SingleLiveEvent event, Observer delegate) {
        this.outer = event;
        this.observer = delegate;
    }

    @Override
    public final void onChanged(T it) {
        if (SingleLiveEvent.getPending(this.outer).compareAndSet(true, false)) {
            this.observer.onChanged(it);
        }
    }
}
