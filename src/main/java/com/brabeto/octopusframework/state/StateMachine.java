/*
 * Event-driven state holder backed by LiveData. setGraph installs a TransitionGraph and publishes
 * its initial state. handleEvent asks the graph for the next state and publishes it only when it
 * differs from the current one. Observers added through observe or observeForever receive the
 * published states. Both setGraph and handleEvent use setValue, so they must be called on the main
 * thread.
 */
package com.brabeto.octopusframework.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.brabeto.octopusframework.logging.MessageLogger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class StateMachine<S extends State, T extends Event> {
  private final MessageLogger logger;

  private final MutableLiveData<S> stateLiveData;

  public final MutableLiveData<S> getStateLiveData() {
    return this.stateLiveData;
  }

  public abstract String getMachineName();

  private TransitionGraph<S, T> graph;

  public final void setGraph(TransitionGraph<S, T> graph) {
    Intrinsics.checkNotNullParameter(graph, "graph");
    this.graph = graph;
    this.stateLiveData.setValue(graph.getInitialState());
  }

  public final void observe(LifecycleOwner owner, Function1<? super S, Unit> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");Intrinsics.checkNotNullParameter(observer, "observer");
    this.stateLiveData.observe(owner, new StateObserver(observer));
  }

  public final void observeForever(Function1<? super S, Unit> observer) {
    Intrinsics.checkNotNullParameter(observer, "observer");
    this.stateLiveData.observeForever(new StateChangeObserver(observer));
  }

  public final void handleEvent(T trigger) {
    Intrinsics.checkNotNullParameter(trigger, "trigger");
    // Returns quietly when no state has been published yet, for example before setGraph.
    State oldState = this.stateLiveData.getValue();
    if (oldState == null) {
      return;
    }Intrinsics.checkNotNullExpressionValue(oldState, "stateLiveData.value ?: return");S newState;
    // Reached only when a state exists without a graph, which happens if a value was put straight
    // into getStateLiveData().
    if (this.graph == null) {
      Intrinsics.throwUninitializedPropertyAccessException("graph");
      throw null;
    }
    newState = (S)((TransitionGraph)this.graph).transition(oldState, trigger);
    // Compared with equals, so an equal state returned by the graph does not notify observers.
    if (!Intrinsics.areEqual(newState, oldState)) {
      this.stateLiveData.setValue(newState);
    }
    MessageLogger localMessageLogger = this.logger;
    if (localMessageLogger != null) {
      // Logged even when the state is unchanged, for example "Door: Closed -> (Push) -> Open".
      localMessageLogger.log(getMachineName() + ": " + oldState.getName() + " -> (" + trigger.getName() + ") -> " + newState.getName());
    }
  }

  public StateMachine(MessageLogger logger) {
    this.logger = logger;
    this.stateLiveData = new MutableLiveData<>();
  }
}
