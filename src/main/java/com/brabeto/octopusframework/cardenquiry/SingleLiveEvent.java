/*
 * MutableLiveData for one-shot events. Setting a value raises pending, and the SingleEventObserver
 * wrappers clear it on delivery, so each event reaches one observer once.
 */
package com.brabeto.octopusframework.cardenquiry;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import octopus.card.util.AppLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void setValue(T value) {
        // Raised before super.setValue dispatches synchronously, so the wrapper finds the flag
        // true when it runs.
        pending.set(true);
        super.setValue(value);
    }

    public void setValueAndNotify() {
        // Observers receive null as the value.
        setValue(null);
    }

    public void setValueAndNotify(T value) {
        setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Warns but still registers the observer. All wrappers share the one pending flag.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        AppLog.info("observer good state");
        super.observe(owner, new SingleEventObserver(this, owner, observer));
    }

    @Override
    public void postValue(T value) {
        // Raised at once on the calling thread, while LiveData delivers the value later on the
        // main thread.
        pending.set(true);
        super.postValue(value);
    }
}
