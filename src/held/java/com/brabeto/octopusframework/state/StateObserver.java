package com.brabeto.octopusframework.state;

import androidx.lifecycle.Observer;

import kotlin.e.a.l;

/**
 * Adapts a LiveData observer to the given callback and passes on only non-null states.
 */
final class StateObserver implements Observer {
  final l callback;

  @Override
  public void onChanged(Object value) {
    onChanged((State) value);
  }

  public final void onChanged(State state) {
    if (state != null) {
      this.callback.a(state);
    }
  }

  StateObserver(l callback) {
    this.callback = callback;
  }
}
