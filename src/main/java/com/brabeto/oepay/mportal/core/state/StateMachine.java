/*
 * Runs a reducer-driven state machine and publishes its current state through LiveData. Subclasses
 * supply the initial state, the reduce rule and a name. trigger passes each input through reduce,
 * posts the result only when it differs, and records every input in a history list that
 * hasTriggered searches. Observers attach through observe or observeForever, and each is wrapped
 * in an adapter that drops null values.
 */
package com.brabeto.oepay.mportal.core.state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.brabeto.oepay.mportal.core.logging.CompositeLogger;

public abstract class StateMachine<S extends NamedState, T extends NamedTrigger> {
   /**
    * Published state for observers; it is set synchronously once in the constructor and afterwards
    * only through postValue.
    */
   private final MutableLiveData<S> stateLiveData;
   private S currentState;
   /**
    * Holds one Initial entry followed by one Step for each processed trigger, including triggers
    * that left the state unchanged; the list is never trimmed.
    */
   private final List<StateChange> history;
   private final CompositeLogger logManager;

   public abstract String getName();

   /**
    * Must return a state for every input; returning an equal state means no update is posted to
    * observers.
    */
   public abstract S reduce(S state, T trigger);

   /**
    * Called from the base constructor before subclass field initializers run, so implementations
    * must not rely on subclass fields.
    */
   public abstract S createInitialState();

   public final void observe(LifecycleOwner owner, Function1<? super S, Unit> observer) {
      Intrinsics.checkParameterIsNotNull(owner, "owner");
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      this.stateLiveData.observe(owner, new LifecycleObserverAdapter(observer));
   }

   public final void trigger(T trigger) {
      Intrinsics.checkParameterIsNotNull(trigger, "trigger");
      // postValue delivers later on the main thread, so the latest state is kept here rather than
      // read back from the LiveData while a post is pending.
      S oldState = this.currentState;
      // This is null only if createInitialState returned null; in that case every trigger is
      // ignored and nothing is recorded or logged.
      if (oldState == null) {
         return;
      }

      S newState = this.reduce(oldState, trigger);
      // States are compared with equals, so a reducer that builds a new but equal state posts
      // nothing.
      if (!Intrinsics.areEqual(newState, oldState)) {
         this.currentState = newState;
         // postValue may be called from any thread; several posts made before the main thread runs
         // are coalesced, so observers may see only the last state.
         this.stateLiveData.postValue(newState);
      }

      this.history.add(new StateChange.Step<>(trigger, newState));
      // For example, a machine named Login going from Idle on Submit to Loading logs "Login: Idle
      // -> (Submit) -> Loading".
      this.logManager.debug(this.getName() + ": " + oldState.getName() + " -> (" + trigger.getName() + ") -> " + newState.getName());
   }

   public final void observeForever(Function1<? super S, Unit> observer) {
      Intrinsics.checkParameterIsNotNull(observer, "observer");
      // Nothing here removes this observer, so it stays registered for as long as the LiveData
      // exists.
      this.stateLiveData.observeForever(new ForeverObserverAdapter(observer));
   }

   public final boolean hasTriggered(T trigger) {
      Intrinsics.checkParameterIsNotNull(trigger, "trigger");
      // Initial entries are skipped, so only arguments passed to trigger are searched, whether or
      // not they changed the state; matching uses equals.
      List<StateChange.Step> steps = CollectionsKt.filterIsInstance(this.history, StateChange.Step.class);
      ArrayList<Object> triggers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
      for (StateChange.Step step : steps) {
         triggers.add(step.getTrigger());
      }

      return triggers.contains(trigger);
   }

   public StateMachine(CompositeLogger logManager) {
      Intrinsics.checkParameterIsNotNull(logManager, "logManager");
      this.logManager = logManager;
      this.history = new ArrayList<>();
      MutableLiveData<S> liveData = new MutableLiveData<>();
      S initial = this.createInitialState();
      // setValue makes the initial state visible at once, but LiveData requires this call on the
      // main thread, so the machine must be constructed there.
      liveData.setValue(initial);
      this.history.add(new StateChange.Initial<>(initial));
      this.currentState = initial;
      this.stateLiveData = liveData;
   }

   /**
    * History entries: Initial holds the seed state, and Step holds each trigger together with the
    * state that reduce returned for it.
    */
   public abstract static class StateChange {
      private StateChange() {
      }

      public StateChange(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public static final class Step<S, T> extends StateChange {
         private final T trigger;
         private final S state;

         public final T getTrigger() {
            return this.trigger;
         }

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Step) {
                  Step step = (Step)other;
                  if (Intrinsics.areEqual(this.trigger, step.trigger) && Intrinsics.areEqual(this.state, step.state)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            Object value = this.trigger;
            // The hash is 31 times the trigger's hash plus the state's hash, with null counting as
            // 0.
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.state;
            result = result + (value != null ? value.hashCode() : 0);
            return result;
         }

         public String toString() {
            return "Step(trigger=" + this.trigger + ", state=" + this.state + ")";
         }

         public Step(T trigger, S state) {
            super((DefaultConstructorMarker)null);
            this.trigger = trigger;
            this.state = state;
         }
      }

      public static final class Initial<S> extends StateChange {
         private final S state;

         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof Initial) {
                  Initial initial = (Initial)other;
                  if (Intrinsics.areEqual(this.state, initial.state)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         }

         public int hashCode() {
            Object value = this.state;
            return value != null ? value.hashCode() : 0;
         }

         public String toString() {
            return "Initial(state=" + this.state + ")";
         }

         public Initial(S state) {
            super((DefaultConstructorMarker)null);
            this.state = state;
         }
      }
   }
}
