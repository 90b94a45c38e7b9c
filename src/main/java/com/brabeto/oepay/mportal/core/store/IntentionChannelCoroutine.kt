/*
 * Runs the store's reducer loop: intentions on the actor channel are handled one at a time. Each
 * is reduced against the state flow's current value, published as the new state, and then turned
 * into effects sent on the effect channel. Each intention therefore sees the state left by the one
 * before it.
 */
package com.brabeto.oepay.mportal.core.store

import kotlinx.coroutines.channels.ActorScope

/**
 * Every intention must be handled by the reducer, else an exception is thrown.
 */
class IntentionChannelCoroutine(
    private val engine: BaseStore<Intention, State, Effect>
) {

    suspend operator fun invoke(scope: ActorScope<Intention>) {
        for (intention in scope.channel) {
            val currentState = engine.mutableStateFlow.value
            val nextState = engine.reduce(currentState, intention)
            if (nextState != null) {
                engine.logManager.debug("Mvi State:${currentState.description} + Intention:${intention.description} = State:${nextState.description}")
                if (engine.mutableStateFlow.value != nextState) {
                    engine.mutableStateFlow.value = nextState
                }
            }
            else {
                engine.logManager.debug("Mvi State:${currentState.description} + Intention:${intention.description} = !!!ERROR!!!")
                // The throw leaves the for loop, so no later intention on the channel is
                // processed.
                throw IllegalStateException("State:${currentState.description} does not expect Intention:${intention.description}")
            }
            // Effects get both the state before reduction and the new one, so they can react to
            // the transition itself.
            val effects = engine.createEffects(currentState, intention, nextState)
            effects.forEach {
                engine.logManager.debug("Mvi Emit Effect:${it.description}")
                // trySend never suspends, so an effect the channel cannot take is dropped.
                engine.effectChannel.trySend(it)
            }
        }
    }

}
