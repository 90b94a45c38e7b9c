/*
 * Base class for a store that feeds intentions through an actor channel. send offers each
 * intention to an actor whose coroutine, an IntentionChannelCoroutine given this store, runs on
 * the default dispatcher within the supplied scope. Subclasses define reduce, which maps a state
 * and an intention to a new state, and createEffects, which maps the previous state, the intention
 * and the new state to a list of effects. State is exposed as a StateFlow that starts at
 * initialState, and effects as a ReceiveChannel.
 */
package com.brabeto.oepay.mportal.core.store;

import java.util.List;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ActorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseStore<I extends Intention, S extends State, E extends Effect> implements IntentionHandler<I>, StateSource<S>, EffectSource<E> {
    /**
     * Capacity Integer.MAX_VALUE makes this buffer unlimited, so sends never wait for room; each
     * effect is delivered to only one receiver of getEffects.
     */
    final Channel<E> effectChannel;
    private final SendChannel<I> intentionChannel;
    private final S initialState;
    private final kotlinx.coroutines.CoroutineScope coroutineScope;
    final CompositeLogger logManager;
    /**
     * Holds the latest state; getState hands it out typed as a read-only StateFlow.
     */
    final MutableStateFlow<S> mutableStateFlow;

    @Override // com.brabeto.oepay.mportal.core.store.EffectSource
    public ReceiveChannel<E> getEffects() {
        return this.effectChannel;
    }

    @Override // com.brabeto.oepay.mportal.core.store.StateSource
    public StateFlow<S> getState() {
        return this.mutableStateFlow;
    }

    protected abstract List<E> createEffects(S previousState, I intention, S newState);

    protected abstract S reduce(S state, I intention);

    public BaseStore(S initialState, kotlinx.coroutines.CoroutineScope coroutineScope, CompositeLogger logManager) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(logManager, "logManager");
        this.initialState = initialState;
        this.coroutineScope = coroutineScope;
        this.logManager = logManager;
        // mutableStateFlow and effectChannel are assigned before intentionChannel, because the coroutine
        // built for intentionChannel receives this store.
        this.mutableStateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.effectChannel = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
        // The actor's mailbox is also unlimited. CoroutineStart.DEFAULT schedules the consumer
        // right away on Dispatchers.getDefault(), and cancelling coroutineScope ends it.
        this.intentionChannel = ActorKt.actor(coroutineScope, Dispatchers.getDefault(), Integer.MAX_VALUE, CoroutineStart.DEFAULT, null, (scope, continuation) -> new IntentionChannelCoroutine((BaseStore) this).invoke((kotlinx.coroutines.channels.ActorScope) scope, continuation));
    }

    public void send(I intention) {
        Intrinsics.checkNotNullParameter(intention, "intention");
        // offer never suspends, so send works from non-coroutine code. With the unlimited mailbox
        // it fails only once the actor's channel is closed, for example after the scope is
        // cancelled, and then it throws.
        this.intentionChannel.offer(intention);
    }
}
