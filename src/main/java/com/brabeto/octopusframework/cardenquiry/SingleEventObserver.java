/*
 * Wraps the observer given to SingleLiveEvent.observe. It forwards a value at most once per
 * setValue or postValue, using the event's shared pending flag.
 */
package com.brabeto.octopusframework.cardenquiry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import octopus.card.util.AppLog;

class SingleEventObserver implements Observer {
    final SingleLiveEvent manager;
    final LifecycleOwner owner;
    final Observer observer;

    @Override
    public void onChanged(Object value) {
        AppLog.info("observer good state11");
        // deliver only once, and only while the owner is at least started
        if (manager.pending.compareAndSet(true, false)) {
            AppLog.info("observer good state22" + owner.getLifecycle().getCurrentState());
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                AppLog.info("observer good state33");
                observer.onChanged(value);
            }
        }
    }

    SingleEventObserver(SingleLiveEvent manager, LifecycleOwner owner, Observer observer) {
        this.manager = manager;
        this.owner = owner;
        this.observer = observer;
    }
}
