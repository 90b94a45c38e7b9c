package com.brabeto.oepay.mportal;

import android.util.Log;

import androidx.lifecycle.I;
import androidx.lifecycle.V;
import androidx.lifecycle.W;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.e.b.m;

/**
 * Delivers each value at most once. Setting a value marks it pending, and a wrapping observer
 * forwards only when it clears that flag.
 */
public final class SingleLiveEvent<T> extends V<T> {

    public static final Companion companion = new Companion(null);
    private final AtomicBoolean pending = new AtomicBoolean(false);

    public static final AtomicBoolean getPending(SingleLiveEvent event) {
        return event.pending;
    }

    @Override
    public void b(T value) {
        this.pending.set(true);
        super.b(value);
    }

    /**
     * Goes through the overriding b, so a null is marked pending like any other value.
     */
    public final void clear() {
        b(null);
    }

    @Override
    public void a(I owner, W<? super T> observer) {
        m.d(owner, "owner");
        m.d(observer, "observer");

        if (c()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        // Every observer is wrapped, and all wrappers share one flag. Only the first one to clear
        // it forwards the value.
        super.a(owner, (W<? super T>) new SingleLiveEventObserver(this, observer));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.e.b.g_2 marker) {
            this();
        }
    }
}
