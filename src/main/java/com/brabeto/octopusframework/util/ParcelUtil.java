/*
 * Write and read helpers that put nullable dates, enums, booleans and BigDecimals into a Parcel. A
 * Parcel is read in sequence, so each read must run in the same order as its matching write.
 */
package com.brabeto.octopusframework.util;

import android.os.Parcel;

import java.math.BigDecimal;
import java.util.Date;

public class ParcelUtil {
    /**
     * null is written as -1, so a Date exactly one millisecond before the epoch reads back as
     * null.
     */
    public static void writeDate(final Parcel parcel, final Date date) {
        if (date != null) {
            parcel.writeLong(date.getTime());
        } else {
            parcel.writeLong(-1L);
        }

    }

    /**
     * Stores only the ordinal, so reading relies on the enum's constant order. Reordering the
     * constants changes what earlier parcels decode to.
     */
    public static void writeEnum(final Parcel parcel, final Enum cardType) {
        if (cardType != null) {
            parcel.writeInt(cardType.ordinal());
        } else {
            parcel.writeInt(-1);
        }
    }

    public static <T extends Enum> T readEnum(final Class<T> clazz, final Parcel parcel) {
        final int position = parcel.readInt();
        if (position == -1) {
            return null;
        }
        // An ordinal past the last constant throws ArrayIndexOutOfBoundsException.
        return clazz.getEnumConstants()[position];
    }

    public static Date readDate(final Parcel parcel) {
        final Long time = parcel.readLong();
        if (time != -1L) {
            return new Date(time);
        } else {
            return null;
        }
    }

    /**
     * writeValue records a type tag with the value, so a null Boolean or BigDecimal reads back as
     * null.
     */
    public static void writeBoolean(final Parcel parcel, final Boolean bool) {
        parcel.writeValue(bool);
    }

    public static Boolean readBoolean(final Parcel parcel) {
        return (Boolean) parcel.readValue(Boolean.class.getClassLoader());
    }

    public static void writeBigDecimal(final Parcel parcel, final BigDecimal bigDecimal) {
        parcel.writeValue(bigDecimal);
    }

    public static BigDecimal readBigDecimal(final Parcel parcel) {
        final Object object = parcel.readValue(BigDecimal.class.getClassLoader());
        if (object != null) {
            return (BigDecimal) object;
        } else {
            return null;
        }
    }
}
