/*
 * Holds an integer that observers can watch, starting at zero. refreshData and syncData each
 * launch a coroutine on the main dispatcher in the global scope. That coroutine runs a worker
 * object given this instance. Each method returns the coroutine's Job, so callers can cancel or
 * join it.
 */
package com.brabeto.oepay.mportal;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class CounterLiveData extends MutableLiveData<Integer> {

    private final AtomicInteger pendingCount = new AtomicInteger(0);

    public CounterLiveData() {
        super();
        // LiveData.setValue asserts that it runs on the main thread, so this object must be
        // constructed on the main thread.
        setValue(0); // 初始值是 0
    }

    public final Job refreshData() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> { new RefreshDataCoroutine(this).run(); return Unit.INSTANCE; });
    }

    public final Job syncData() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> { new SyncDataCoroutine(this).run(); return Unit.INSTANCE; });
    }
}
