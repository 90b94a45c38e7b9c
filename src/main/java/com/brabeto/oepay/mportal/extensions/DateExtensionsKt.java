/*
 * Converts a Date's epoch milliseconds to an OffsetDateTime at a fixed +08:00 offset, whatever the
 * device's time zone is.
 */
package com.brabeto.oepay.mportal.extensions;

import java.util.Date;

import org.threeten.bp.ZoneOffset;

public final class DateExtensionsKt {

    public static final org.threeten.bp.OffsetDateTime toOffsetDateTime(Date date) {
        return org.threeten.bp.OffsetDateTime.ofInstant(org.threeten.bp.Instant.ofEpochMilli(date.getTime()), ZoneOffset.ofHours(8));
    }

}
