/*
 * Base type for machine inputs, holding a required name that StateMachine prints between the old
 * and new state names.
 */
package com.brabeto.oepay.mportal.core.state;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedTrigger {
   private final String name;

   public final String getName() {
      return this.name;
   }

   public NamedTrigger(String name) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      this.name = name;
   }
}
