package com.brabeto.oepay.mportal.extensions;

import java.util.Date;

import org.threeten.bp.P;

public final class DateExtensionsKt {

    public static final org.threeten.bp.A toOffsetDateTime(Date date) {
        // Uses the Date's epoch milliseconds with a fixed offset argument of 8, not the device
        // zone.
        org.threeten.bp.A offsetDateTime = org.threeten.bp.A.a(org.threeten.bp.h_2.a(date.getTime()), P.a(8));
        return offsetDateTime;
    }

}
