package io.fotoapparat.result;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the camera library's pending result: work whose result is handed to a callback
 * on the main thread.
 */
public final class PendingResult<T> {

    private final Callable<T> work;

    PendingResult(Callable<T> work) {
        this.work = work;
    }

    /** The callback gets the result; failed work gives it null. */
    public void whenAvailable(Function1<? super T, Unit> callback) {
        T result;
        try {
            result = work.call();
        } catch (Exception e) {
            result = null;
        }
        final T value = result;
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(value));
    }
}
