/*
 * Dagger factory that answers each get by calling the module's provideZoneId through the static
 * helper. That helper throws with the given message if the module ever returns null.
 */
package com.brabeto.oepay.mportal.core.datetime;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.ZoneId;

public final class ZoneIdProviderFactory implements Factory<ZoneId> {
   private final ZoneIdModule module;

   public static ZoneId provideZoneId(ZoneIdModule module) {
      return Preconditions.checkNotNull(module.provideZoneId(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ZoneId get() {
      return provideZoneId(this.module);
   }

   public ZoneIdProviderFactory(ZoneIdModule module) {
      this.module = module;
   }

   public static ZoneIdProviderFactory create(ZoneIdModule module) {
      return new ZoneIdProviderFactory(module);
   }
}
