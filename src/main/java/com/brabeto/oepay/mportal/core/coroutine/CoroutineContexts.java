/*
 * Holds the four coroutine contexts the app runs work on (io, network, ui and background), checks
 * each for null when constructed and exposes them through getters. The no-argument constructor
 * goes through the mask constructor with mask 15, so every argument is replaced by a default:
 * Dispatchers.IO, a new fixed pool of 3 threads named "networkIO", Dispatchers.Main and
 * Dispatchers.Default.
 */
package com.brabeto.oepay.mportal.core.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine contexts (dispatchers) used in the app.
 */
public class CoroutineContexts {

    private final CoroutineContext ioContext;

    private final CoroutineContext networkContext;

    private final CoroutineContext uiContext;

    private final CoroutineContext backgroundContext;

    public final CoroutineContext getBackgroundContext() {
        return this.backgroundContext;
    }

    public final CoroutineContext getIoContext() {
        return this.ioContext;
    }

    public final CoroutineContext getNetworkContext() {
        return this.networkContext;
    }

    public final CoroutineContext getUiContext() {
        return this.uiContext;
    }

    public CoroutineContexts(CoroutineContext ioContext, CoroutineContext networkContext,
                             CoroutineContext uiContext, CoroutineContext backgroundContext) {
        // A null argument throws here, before any field is assigned, so a built instance never
        // holds a null context.
        Intrinsics.checkNotNullParameter(ioContext, "ioContext");
        Intrinsics.checkNotNullParameter(networkContext, "networkContext");
        Intrinsics.checkNotNullParameter(uiContext, "uiContext");
        Intrinsics.checkNotNullParameter(backgroundContext, "backgroundContext");

        this.ioContext = ioContext;
        this.networkContext = networkContext;
        this.uiContext = uiContext;
        this.backgroundContext = backgroundContext;
    }

    // Default-argument bridge: each mask bit selects the default context for that argument
    public CoroutineContexts(CoroutineContext ioContext, CoroutineContext networkContext, CoroutineContext uiContext, CoroutineContext backgroundContext, int mask, DefaultConstructorMarker marker) {
        // Each bit is tested on its own. For example, mask 5 (bits 1 and 4) takes Dispatchers.IO
        // and Dispatchers.Main and keeps the given network and background contexts. Setting bit 2
        // builds a new 3-thread pool on every call, so each default-built instance owns a separate
        // network pool.
        this((mask & 1) != 0 ? Dispatchers.getIO() : ioContext, (mask & 2) != 0 ? ThreadPoolDispatcherKt.newFixedThreadPoolContext(3, "networkIO") : networkContext,
                (mask & 4) != 0 ? Dispatchers.getMain() : uiContext, (mask & 8) != 0 ? Dispatchers.getDefault() : backgroundContext);
    }

    public CoroutineContexts() {
        // Mask 15 is 1|2|4|8, so all four null arguments are replaced and never reach the null
        // checks.
        this(null, null, null, null, 15, null);
    }
}
