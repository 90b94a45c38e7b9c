package com.brabeto.oepay.mportal.core.store;

import java.util.List;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import kotlin.e.b.m;

import kotlinx.coroutines.a.j_2;
import kotlinx.coroutines.channels.l;
import kotlinx.coroutines.channels.o;
import kotlinx.coroutines.channels.v;
import kotlinx.coroutines.channels.z;
import kotlinx.coroutines.ja;

/**
 * Intentions go through reduce to produce new state, and createEffects derives effects from the
 * previous state, the intention and the new state.
 */
public abstract class BaseStore<I extends Intention, S extends State, E extends Effect> implements IntentionHandler<I>, StateSource<S>, EffectSource<E> {
    private final l<E> effectChannel;
    private final z<I> intentionChannel;
    private final S initialState;
    private final kotlinx.coroutines.S coroutineScope;
    private final CompositeLogger logManager;
    private final kotlinx.coroutines.a.e_2<S> stateFlow;

    @Override // com.brabeto.oepay.mportal.core.store.EffectSource
    public v<E> getEffects() {
        return this.effectChannel;
    }

    @Override // com.brabeto.oepay.mportal.core.store.StateSource
    public kotlinx.coroutines.a.g_2<S> getState() {
        return this.stateFlow;
    }

    /**
     * Receives both the previous and the new state, so effects can depend on what changed.
     */
    protected abstract List<E> createEffects(S previousState, I intention, S newState);

    /**
     * Must return the next state for the given intention and current state.
     */
    protected abstract S reduce(S state, I intention);

    public BaseStore(S initialState, kotlinx.coroutines.S coroutineScope, CompositeLogger logManager) {
        m.d(initialState, "initialState");
        m.d(coroutineScope, "coroutineScope");
        m.d(logManager, "logManager");
        this.initialState = initialState;
        this.coroutineScope = coroutineScope;
        this.logManager = logManager;
        // stateFlow and effectChannel are assigned before intentionChannel, because the coroutine
        // built for intentionChannel receives this store.
        this.stateFlow = j_2.a(initialState);
        // Both channels are given capacity Integer.MAX_VALUE.
        this.effectChannel = o.a(Integer.MAX_VALUE, null, null, 6, null);
        this.intentionChannel = kotlinx.coroutines.channels.f_2.a(coroutineScope, ja.a(), Integer.MAX_VALUE, null, null, new IntentionChannelCoroutine(this, null), 12, null);
    }

    /**
     * Does not call reduce or createEffects directly. It hands the intention to intentionChannel,
     * whose coroutine was created in the constructor.
     */
    public void send(I intention) {
        m.d(intention, "intention");
        this.intentionChannel.offer(intention);
    }
}
