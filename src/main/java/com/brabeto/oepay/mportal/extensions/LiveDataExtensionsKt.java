/*
 * Creates MutableLiveData and wires derived values. dependsOn registers one forever-observer per
 * dependency, and each observer recomputes the target from a condition function. The AnyTrue,
 * AllTrue and AnyNotNull variants supply the three condition classes over the same sources.
 */
package com.brabeto.oepay.mportal.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class LiveDataExtensionsKt {

    /**
     * Set the value and return the new value.
     */
    public static final <T> T setValueAndReturn(T value, MutableLiveData<? super T> liveData) {
        // postValue queues the change for the main thread, so getValue may still show the old
        // value when this returns.
        liveData.postValue(value);
        return value;
    }

    /**
     * Creates a new [V] from [value].
     *
     * @param value The initial value. null if omitted.
     */
    public static final <T> MutableLiveData<T> createLiveData(T value) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        // setValue must run on the main thread. After this call the instance counts as holding a
        // value even when that value is null.
        liveData.setValue(value);
        return liveData;
    }

    /**
     * Default-argument form of [createLiveData]: bit 0 of [mask] means the value was omitted.
     */
    public static MutableLiveData createLiveData(Object value, int mask, Object unused) {
        // Example: with mask 1 the value is ignored and null is passed. With mask 0 the value
        // passes unchanged.
        return createLiveData((mask & 1) != 0 ? null : value);
    }

    public static final <T> void dependsOn(MutableLiveData<T> liveData, LiveData<? extends Object>[] dependencies,
            Function0<? extends T> onChanged) {
        for (LiveData<? extends Object> data : dependencies) {
            // observeForever delivers a dependency's existing value at once if it has one, so the
            // target may be recomputed during this call. It must also run on the main thread.
            data.observeForever(new DependencyObserver(liveData, onChanged));
        }
    }

    public static final void dependsOnAnyTrue(MutableLiveData<Boolean> liveData, LiveData<Boolean>... dependencies) {
        // The condition reads the original array and dependsOn gets a copy, but both hold the same
        // LiveData objects.
        dependsOn(liveData, Arrays.copyOf(dependencies, dependencies.length), new AnyTrueCondition(dependencies));
    }

    public static final void dependsOnAllTrue(MutableLiveData<Boolean> liveData, LiveData<Boolean>... dependencies) {
        dependsOn(liveData, Arrays.copyOf(dependencies, dependencies.length), new AllTrueCondition(dependencies));
    }

    public static final void dependsOnAnyNotNull(MutableLiveData<Boolean> liveData, LiveData<? extends Object>... dependencies) {
        dependsOn(liveData, Arrays.copyOf(dependencies, dependencies.length), new AnyNotNullCondition(dependencies));
    }
}
