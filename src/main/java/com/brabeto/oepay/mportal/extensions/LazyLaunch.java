/*
 * Function0 that builds a new Deferred each time it is called, by calling async on the stored
 * scope with the stored block. lazyLaunch's Lazy calls it on first access.
 */
package com.brabeto.oepay.mportal.extensions;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Starts [block] lazily in [scope] when invoked.
 */
final class LazyLaunch extends Lambda implements Function0 {
    final CoroutineScope scope;
    final Function2 block;

    LazyLaunch(CoroutineScope scope, Function2 block) {
        super(0);
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Deferred invoke() {
        // With CoroutineStart.LAZY the block does not run until the Deferred is started, awaited
        // or joined. EmptyCoroutineContext adds nothing to the scope's context.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY,
                this.block);
    }
}
