/*
 * Stores OffsetDateTime as ISO offset text and reads it back, passing null through in both
 * directions.
 */
package com.brabeto.oepay.mportal.room.converters;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class OffsetDateTimeStringConverter implements Converter<OffsetDateTime, String> {
  private final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

  public String toDatabaseValue(OffsetDateTime offsetDateTime) {
    return offsetDateTime != null ? offsetDateTime.format(formatter) : null;
  }

  public OffsetDateTime fromDatabaseValue(String dateTimeString) {
    // Parsing goes through OffsetDateTime.from, so the text keeps its own offset instead of being
    // moved to another zone. Text that does not match the format throws from the formatter.
    return dateTimeString != null
        ? (OffsetDateTime) formatter.parse(dateTimeString, new TemporalQueryAdapter(OffsetDateTimeFromTemporal.INSTANCE))
        : null;
  }
}
