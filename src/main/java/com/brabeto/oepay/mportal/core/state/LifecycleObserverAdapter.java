/*
 * Created by StateMachine.observe; LiveData calls it only while the owner is at least STARTED, and
 * detaches it when the owner is destroyed. onChanged casts each value to NamedState before the
 * null check.
 */
package com.brabeto.oepay.mportal.core.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards non-null states from a lifecycle-bound observation to the observer function.
 */
final class LifecycleObserverAdapter implements Observer {
   final Function1 observer;

   public void onChanged(Object value) {
      this.dispatchState((NamedState)value);
   }

   public final void dispatchState(NamedState state) {
      if (state != null) {
         this.observer.invoke(state);
      }

   }

   LifecycleObserverAdapter(Function1 observer) {
      this.observer = observer;
   }
}
