/*
 * Dagger factory whose get builds a new DateTimeFormatHelper on every call. It pulls the zone and
 * the language resolver from their providers at that moment, so each helper reflects whatever
 * those providers return. create is a static shorthand for the constructor.
 */
package com.brabeto.oepay.mportal.core.datetime;

import org.threeten.bp.ZoneId;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DateTimeFormatHelperFactory implements Factory<DateTimeFormatHelper> {
   private final Provider<ZoneId> zoneIdProvider;
   private final Provider<LanguageResolver> languageManagerProvider;

   @Override
   public DateTimeFormatHelper get() {
      return new DateTimeFormatHelper(this.zoneIdProvider.get(), this.languageManagerProvider.get());
   }

   public DateTimeFormatHelperFactory(Provider<ZoneId> zoneIdProvider, Provider<LanguageResolver> languageManagerProvider) {
      this.zoneIdProvider = zoneIdProvider;
      this.languageManagerProvider = languageManagerProvider;
   }

   public static DateTimeFormatHelperFactory create(Provider<ZoneId> zoneIdProvider, Provider<LanguageResolver> languageManagerProvider) {
      return new DateTimeFormatHelperFactory(zoneIdProvider, languageManagerProvider);
   }
}
