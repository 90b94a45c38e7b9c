/*
 * Base type for machine states, holding a required name that StateMachine prints in its transition
 * log.
 */
package com.brabeto.oepay.mportal.core.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedState {
   private final String name;

   public final String getName() {
      return this.name;
   }

   public NamedState(String name) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.name = name;
   }
}
