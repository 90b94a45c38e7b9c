package com.brabeto.octopusframework.state;

import androidx.lifecycle.Observer;

import kotlin.e.a.l;

/**
 * Same filtering as StateObserver. Used for registrations made through observeForever, which are
 * not tied to a lifecycle.
 */
final class StateChangeObserver implements Observer {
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

  StateChangeObserver(l callback) {
    this.callback = callback;
  }
}
