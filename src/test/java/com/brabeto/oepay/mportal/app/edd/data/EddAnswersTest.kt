/*
 * Checks how SubmitDonationAnswersParams turns the donation page's answers into coded answer
 * pairs, with dates formatted by a DateTimeFormatHelper at UTC+8. toPojo builds the answer list
 * for FirstMode and toAnswerMap builds a map keyed by code for ThirdMode; each mode uses its own
 * code set.
 */
package com.brabeto.oepay.mportal.app.edd.data

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper
import com.brabeto.oepay.mportal.core.locale.LanguageResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import java.math.BigDecimal

class EddAnswersTest {

    private val dates = DateTimeFormatHelper(ZoneOffset.ofHours(8), LanguageResolver())

    @Test
    fun donationAnswersCarryTheirCodesAndSkipEventDetailsWithoutAnEvent() {
        // The event flag here is false, so the expected list has no event-detail codes. Booleans
        // become Y or N, and the BigDecimal amount becomes its plain string "500".
        val noEvent = SubmitDonationAnswersParams(true, false, LocalDate.of(2021, 1, 2), null, "Gala", null, null, null,
            null, true, BigDecimal("500"), false)
        assertEquals(
            listOf("EXT_NA_E1" to "Y", "EXT_NA_E2_1" to "B", "EXT_NA_E7_1" to "B", "EXT_NA_E7_2" to "500", "EXT_NA_E8_1" to "N"),
            noEvent.toPojo(EddMode.FirstMode.INSTANCE, dates).eddQaAnswerList.map { it.eddAnswerId to it.eddAnswerStr })
        assertEquals("Gala", SubmitDonationAnswersParams(null, true, null, null, "Gala", null, null, null, null, false, null, null)
            .toAnswerMap(EddMode.ThirdMode.INSTANCE, dates)["EXT_TM_F05"])
    }
}
