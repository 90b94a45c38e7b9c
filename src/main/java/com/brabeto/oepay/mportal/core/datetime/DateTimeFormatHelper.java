/*
 * Converts between threetenbp date types and date-time text, both text from the server and text
 * for display. The three string parsers differ only in the order of the formatter list they pass
 * to one shared loop, while the ISO local-date pair parses and prints strictly. formatDisplayTime
 * chooses its pattern by comparing the value with the current clock, and it consults the
 * LanguageResolver only for values in the current year. Formatters are built on every call, and
 * the helper keeps no state beyond its two constructor arguments.
 */
package com.brabeto.oepay.mportal.core.datetime;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.brabeto.oepay.mportal.core.locale.Language2;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

public final class DateTimeFormatHelper {
   /**
    * Offset source for epoch conversions only; the string parsers never read it.
    */
   private final ZoneId zoneId;
   private final LanguageResolver languageManager;
   public static final DateTimeFormatHelper.Companion Companion = new DateTimeFormatHelper.Companion((DefaultConstructorMarker)null);

   // Returns the first successful parse (as UTC+8 unless the input carries an offset), or null if no formatter matches.
   private final OffsetDateTime parseWithFormatters(String dateTime, List<? extends DateTimeFormatter> formatters) {
      // Order decides how many attempts are made and which pattern wins. A DateTimeParseException
      // from one formatter only moves the loop on, while any other exception escapes.
      for (DateTimeFormatter formatter : formatters) {
         try {
            // Identity check against the shared constant: only this formatter keeps the offset
            // written in the text, so a value ending in +00:00 stays at +00:00.
            if (formatter == DateTimeFormatter.ISO_OFFSET_DATE_TIME) {
               return OffsetDateTime.parse(dateTime, formatter);
            }
            // The parsed wall-clock time is kept as it is, not converted; only the offset is
            // attached.
            return OffsetDateTime.of(LocalDateTime.parse(dateTime, formatter), ZoneOffset.ofHours(8));
         } catch (DateTimeParseException ignored) {
            // try the next formatter
         }
      }

      // Reached for empty input or for any text that matches no formatter, so callers must handle
      // null.
      return null;
   }

   /**
    * Uses the injected zoneId, unlike the string parsers, which apply +08:00 when the input has no offset.
    */
   public final OffsetDateTime fromEpochMillis(long epochMillis) {
      OffsetDateTime offsetDateTime = Instant.ofEpochMilli(epochMillis).atZone(this.zoneId).toOffsetDateTime();
      Intrinsics.checkExpressionValueIsNotNull(offsetDateTime, "Instant.ofEpochMilli(epo…oneId).toOffsetDateTime()");
      return offsetDateTime;
   }

   public final LocalDate parseLocalDate(String date) {
      Intrinsics.checkParameterIsNotNull(date, "date");
      // Unlike the server parsers, bad input here throws DateTimeParseException instead of
      // returning null.
      LocalDate localDate = LocalDate.parse(date, DateTimeFormatter.ISO_LOCAL_DATE);
      Intrinsics.checkExpressionValueIsNotNull(localDate, "LocalDate.parse(date, Da…Formatter.ISO_LOCAL_DATE)");
      return localDate;
   }

   public final String formatLocalDate(LocalDate localDate) {
      Intrinsics.checkParameterIsNotNull(localDate, "localDate");
      DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
      String formatted = localDate.format(formatter);
      Intrinsics.checkExpressionValueIsNotNull(formatted, "localDate.format(DateTimeFormatter.ISO_LOCAL_DATE)");
      return formatted;
   }

   public final OffsetDateTime parseServerDateTime(String serverDateTime) {
      Intrinsics.checkParameterIsNotNull(serverDateTime, "serverDateTime");
      // The space-separated form is tried first, then the 14-digit compact form, then the
      // T-separated form, and finally a full ISO value with an offset.
      List<DateTimeFormatter> formatters = CollectionsKt.listOf(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"), DateTimeFormatter.ISO_OFFSET_DATE_TIME});
      return this.parseWithFormatters(serverDateTime, formatters);
   }

   public final OffsetDateTime parseServerDateTimeIso(String serverDateTime) {
      Intrinsics.checkParameterIsNotNull(serverDateTime, "serverDateTime");
      // Uses the same four formatters as parseServerDateTime, with the T-separated local pattern
      // moved to the front.
      List<DateTimeFormatter> formatters = CollectionsKt.listOf(new DateTimeFormatter[]{DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"), DateTimeFormatter.ISO_OFFSET_DATE_TIME});
      return this.parseWithFormatters(serverDateTime, formatters);
   }

   public final OffsetDateTime parseDateTimeLenient(String date) {
      Intrinsics.checkParameterIsNotNull(date, "date");
      // Tries DateTimeFormatter.ISO_OFFSET_DATE_TIME first, then the three explicit patterns.
      List<DateTimeFormatter> formatters = CollectionsKt.listOf(new DateTimeFormatter[]{DateTimeFormatter.ISO_OFFSET_DATE_TIME, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), DateTimeFormatter.ofPattern("yyyyMMddHHmmss"), DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")});
      return this.parseWithFormatters(date, formatters);
   }

   public final String formatServerDateTime(OffsetDateTime offsetDateTime) {
      Intrinsics.checkParameterIsNotNull(offsetDateTime, "offsetDateTime");
      // Prints the value's own wall-clock fields and drops the offset; no conversion to +08:00 or
      // to any other zone happens.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
      String formatted = offsetDateTime.format(formatter);
      Intrinsics.checkExpressionValueIsNotNull(formatted, "offsetDateTime.format(formatter)");
      return formatted;
   }

   public final String formatDateTimeMicros(OffsetDateTime offsetDateTime) {
      Intrinsics.checkParameterIsNotNull(offsetDateTime, "offsetDateTime");
      // Prints six fraction digits: nanoseconds beyond the microsecond are cut off, and whole
      // seconds print as .000000.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
      String formatted = offsetDateTime.format(formatter);
      Intrinsics.checkExpressionValueIsNotNull(formatted, "offsetDateTime.format(formatter)");
      return formatted;
   }

   public final String formatDisplayTime(OffsetDateTime datetime) {
      Intrinsics.checkParameterIsNotNull(datetime, "datetime");
      String pattern;
      // OffsetDateTime equality includes the offset, and now() uses the device's current offset,
      // so a value counts as today only when both its date and its offset match.
      if (Intrinsics.areEqual(datetime.truncatedTo(ChronoUnit.DAYS), OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS))) {
         pattern = "HH:mm";
      } else if (Intrinsics.areEqual(datetime.with(TemporalAdjusters.firstDayOfYear()).truncatedTo(ChronoUnit.DAYS), OffsetDateTime.now().with(TemporalAdjusters.firstDayOfYear()).truncatedTo(ChronoUnit.DAYS))) {
         Language2 language = this.languageManager.resolveLanguage();
         if (Intrinsics.areEqual(language, Language2.English.INSTANCE)) {
            pattern = "MMM d";
         } else {
            if (!Intrinsics.areEqual(language, Language2.Chinese.INSTANCE)) {
               // Any Language2 value other than English or Chinese ends here with an exception
               // instead of a fallback pattern.
               throw new NoWhenBranchMatchedException();
            }

            pattern = "M月d日";
         }
      } else {
         // Values from other years, or values compared at a different offset, get the full
         // ISO-style date.
         pattern = "yyyy-MM-dd";
      }

      // ofPattern uses the device's default locale, so the month abbreviation from "MMM" follows
      // that locale and not the resolved Language2.
      String formatted = datetime.format(DateTimeFormatter.ofPattern(pattern));
      Intrinsics.checkExpressionValueIsNotNull(formatted, "datetime.format(DateTime…atter.ofPattern(pattern))");
      return formatted;
   }

   public DateTimeFormatHelper(ZoneId zoneId, LanguageResolver languageManager) {
      Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
      Intrinsics.checkParameterIsNotNull(languageManager, "languageManager");
      this.zoneId = zoneId;
      this.languageManager = languageManager;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
