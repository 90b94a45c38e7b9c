/*
 * Adapter used by StateMachine.observeForever. It casts each LiveData value to State and calls the
 * callback only when the value is not null.
 */
package com.brabeto.octopusframework.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

final class StateChangeObserver implements Observer {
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

  StateChangeObserver(Function1 callback) {
    this.callback = callback;
  }
}
