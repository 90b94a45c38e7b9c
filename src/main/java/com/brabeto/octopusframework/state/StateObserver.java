/*
 * Adapter used by StateMachine.observe with a lifecycle owner. It casts each value to State and
 * calls the callback only for non-null values.
 */
package com.brabeto.octopusframework.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class StateObserver implements Observer {
  final Function1 callback;

  @Override
  public void onChanged(Object value) {
    onChanged((State) value);
  }

  public final void onChanged(State state) {
    if (state != null) {
      this.callback.invoke(state);
    }
  }

  StateObserver(Function1 callback) {
    this.callback = callback;
  }
}
