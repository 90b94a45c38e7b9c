/*
 * Wraps a coroutine block in a Kotlin Lazy whose initializer is LazyLaunch. The first access
 * creates a lazily started Deferred in the given scope, and later accesses return that same
 * Deferred.
 */
package com.brabeto.oepay.mportal.extensions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Extension functions for kotlinx.coroutines.
 */
public final class CoroutineExtensionsKt {

    public static final <T> Lazy<Deferred<T>> lazyLaunch(CoroutineScope scope,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        return LazyKt.lazy(new LazyLaunch(scope, block));
    }
}
