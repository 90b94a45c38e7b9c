package com.brabeto.oepay.mportal;

import androidx.lifecycle.V;

import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Fa;
import kotlinx.coroutines.ja;
import kotlinx.coroutines.ya;

public final class CounterLiveData extends V<Integer> {

    private final AtomicInteger pendingCount = new AtomicInteger(0);

    public CounterLiveData() {
        super();
        b(0); // 初始值是 0
    }

    /**
     * Each call starts a new coroutine object bound to this instance. Nothing here stops
     * overlapping runs.
     */
    public final Fa refreshData() {
        return kotlinx.coroutines.h_2.b(ya.a, ja.c(), null, new RefreshDataCoroutine(this, null), 2, null);
    }

    public final Fa syncData() {
        return kotlinx.coroutines.h_2.b(ya.a, ja.c(), null, new SyncDataCoroutine(this, null), 2, null);
    }
}
