/*
 * Supplies a state machine's first state, and the next state for a given state and event.
 */
package com.brabeto.octopusframework.state;

public interface TransitionGraph<S extends State, T extends Event> {

  S getInitialState();

  S transition(S currentState, T trigger);
}
