/*
 * Observer that reacts to any change of a dependency it is registered on. It ignores the delivered
 * value, runs the stored function to recompute a result, and writes that result to the target
 * MutableLiveData.
 */
package com.brabeto.oepay.mportal.extensions;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Recomputes the value of [liveData] whenever an observed dependency changes.
 */
final class DependencyObserver<T> implements Observer<Object> {
    final MutableLiveData liveData;
    final Function0 onChanged;

    @Override
    public final void onChanged(Object value) {
        Object oldValue = liveData.getValue();
        Object newValue = onChanged.invoke();
        // Skipping equal results keeps the target from notifying its own observers when nothing
        // changed.
        if (!Objects.equals(oldValue, newValue)) {
            liveData.setValue(newValue);
        }
    }

    DependencyObserver(MutableLiveData liveData, Function0 onChanged) {
        this.liveData = liveData;
        this.onChanged = onChanged;
    }
}
