package com.brabeto.oepay.mportal.core.coroutine;

import kotlin.c.h_2;
import kotlin.e.b.g_2;
import kotlin.e.b.m;

import kotlinx.coroutines.gb;
import kotlinx.coroutines.ja;

/**
 * The coroutine contexts (dispatchers) used in the app.
 */
public class CoroutineContexts {

    private final h_2 ioContext;

    private final h_2 networkContext;

    private final h_2 uiContext;

    private final h_2 backgroundContext;

    public final h_2 getBackgroundContext() {
        return this.backgroundContext;
    }

    public final h_2 getIoContext() {
        return this.ioContext;
    }

    public final h_2 getNetworkContext() {
        return this.networkContext;
    }

    public final h_2 getUiContext() {
        return this.uiContext;
    }

    /**
     * All four contexts are fixed at construction, and each getter returns the same object for the
     * life of the instance.
     */
    public CoroutineContexts(h_2 ioContext, h_2 networkContext,
                             h_2 uiContext, h_2 backgroundContext) {
        m.d(ioContext, "ioContext");
        m.d(networkContext, "networkContext");
        m.d(uiContext, "uiContext");
        m.d(backgroundContext, "backgroundContext");

        this.ioContext = ioContext;
        this.networkContext = networkContext;
        this.uiContext = uiContext;
        this.backgroundContext = backgroundContext;
    }

    // Default-argument bridge: each mask bit selects the default context for that argument
    public CoroutineContexts(h_2 ioContext, h_2 networkContext, h_2 uiContext, h_2 backgroundContext, int mask, g_2 marker) {
        // Mask 15 (binary 1111) replaces all four arguments with their defaults. Mask 5 (1 | 4)
        // replaces only the io and ui contexts and keeps the other two arguments.
        this((mask & 1) != 0 ? ja.b() : ioContext, (mask & 2) != 0 ? gb.a(3, "networkIO") : networkContext,
                (mask & 4) != 0 ? ja.c() : uiContext, (mask & 8) != 0 ? ja.a() : backgroundContext);
    }

    /**
     * Mask 15 selects every default, so the four null arguments are never used.
     */
    public CoroutineContexts() {
        this(null, null, null, null, 15, null);
    }
}
