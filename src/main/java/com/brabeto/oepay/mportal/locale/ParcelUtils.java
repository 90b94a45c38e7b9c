/*
 * Writes and reads nullable Long and BigDecimal values through writeValue and readValue, which
 * store a type marker so null round-trips; reads must follow the order of the writes.
 */
package com.brabeto.oepay.mportal.locale;

import android.os.Parcel;

import java.math.BigDecimal;

public class ParcelUtils {

    public static void writeLong(Parcel dest, Long value) {
        dest.writeValue(value);
    }

    public static Long readLong(Parcel parcel) {
        return (Long) parcel.readValue(Long.class.getClassLoader());
    }

    public static void writeBigDecimal(Parcel dest, BigDecimal value) {
        dest.writeValue(value);
    }

    public static BigDecimal readBigDecimal(Parcel parcel) {
        return (BigDecimal) parcel.readValue(BigDecimal.class.getClassLoader());
    }
}
