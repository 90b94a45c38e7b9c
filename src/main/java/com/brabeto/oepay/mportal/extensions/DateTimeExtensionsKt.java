/*
 * Converts between text, threetenbp OffsetDateTime and java.util.Date using caller-supplied
 * patterns.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.Date;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimeExtensionsKt {

    public static final OffsetDateTime toOffsetDateTime(String text, String pattern) {
        // Text that carries no zone of its own is read in the system default zone. That zone's
        // offset at the parsed instant becomes the offset of the result.
        return ZonedDateTime.parse(
                text,
                DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault())
        ).toOffsetDateTime();
    }

    public static final String format(OffsetDateTime dateTime, String pattern) {
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    public static final Date toLegacyDate(OffsetDateTime dateTime) {
        // Keeps the instant but drops the offset, and precision below milliseconds is lost.
        return DateTimeUtils.toDate(dateTime.toInstant());
    }
}
