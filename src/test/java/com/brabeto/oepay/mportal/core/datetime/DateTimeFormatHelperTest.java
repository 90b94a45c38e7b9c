/*
 * Checks that the helper reads the server's date-time in each of its three formats and yields null
 * for an unknown one.
 */
package com.brabeto.oepay.mportal.core.datetime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brabeto.oepay.mportal.core.locale.LanguageResolver;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class DateTimeFormatHelperTest {

    private final DateTimeFormatHelper helper = new DateTimeFormatHelper(ZoneOffset.UTC, new LanguageResolver());

    @Test
    public void serverTimesAreReadInEachFormatAsHongKongTime() {
        // The helper is given UTC, yet every parse comes out at +08:00, so the result's offset
        // does not follow the constructor's zone.
        OffsetDateTime expected = OffsetDateTime.of(2021, 3, 4, 5, 6, 7, 0, ZoneOffset.ofHours(8));
        assertEquals(expected, helper.parseServerDateTime("2021-03-04 05:06:07"));
        assertEquals(expected, helper.parseServerDateTime("20210304050607"));
        assertEquals(expected, helper.parseServerDateTimeIso("2021-03-04T05:06:07"));
        assertNull(helper.parseServerDateTime("04/03/2021"));
    }
}
