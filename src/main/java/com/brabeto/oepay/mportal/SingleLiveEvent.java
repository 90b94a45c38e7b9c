/*
 * Delivers each value at most once. setValue raises a pending flag, and observe wraps every
 * observer in SingleLiveEventObserver, which passes a change on only if it manages to clear that
 * flag. With several observers, the first wrapper to see a change takes it and the others receive
 * nothing.
 */
package com.brabeto.oepay.mportal;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    public static final Companion companion = new Companion(null);
    private final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * Static accessor through which the wrapper observer reads and clears the flag.
     */
    public static final AtomicBoolean getPending(SingleLiveEvent event) {
        return event.pending;
    }

    @Override
    public void setValue(T value) {
        // Set before super.setValue because that call dispatches to active observers at once, and
        // their wrappers must already see the flag raised.
        this.pending.set(true);
        super.setValue(value);
    }

    /**
     * Goes through the overriding setValue, so a null is marked pending like any other value.
     */
    public final void call() {
        setValue(null);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");

        // Only logs; the extra observer is still registered but competes for the same flag.
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleLiveEventObserver(this, observer));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
