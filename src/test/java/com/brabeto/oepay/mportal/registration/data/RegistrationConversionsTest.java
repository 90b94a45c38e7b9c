/*
 * Checks both directions of the registration mapping. A shareholder is turned into the server's
 * pojo and read back again, and a status reply parsed from JSON by Gson becomes a
 * RegistrationResult. One DateTimeFormatHelper writes and reads every date.
 */
package com.brabeto.oepay.mportal.registration.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.mpcore.pojo.authenticate.RegShareholderInfoPojo;
import com.brabeto.oepay.mportal.classification.Gender;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

/** How an owner and the application's status go to and come from the server. */
public class RegistrationConversionsTest {

    /**
     * One zone and resolver for both directions, so a date written by toPojo is read back
     * unchanged by fromPojo.
     */
    private final DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneId.of("Asia/Hong_Kong"), new LanguageResolver());

    /**
     * Both a document number and an HKID are filled in and only docType varies, so each call shows
     * which of the two the pojo's single number field takes.
     */
    private RegistrationShareholder owner(long docType) {
        return new RegistrationShareholder(null, null, null, "CHAN Tai Man", "CHAN", "Tai Man", null, Gender.FEMALE,
                3L, docType, "P1234567", "A1234563", LocalDate.of(1980, 2, 29), "1 Road", null, null, 1L, true);
    }

    @Test
    public void ownerSendsOnlyTheNumberOfTheChosenDocument() {
        // With type 1 the HKID is sent, the gender goes as its letter F and the leap-day birth
        // date as year-month-day text.
        RegShareholderInfoPojo hkid = owner(1L).toPojo(dates);
        assertEquals("A1234563", hkid.getDocNumber());
        assertEquals("F", hkid.getGender());
        assertEquals("1980-02-29", hkid.getDateOfBirth());
        assertEquals("P1234567", owner(2L).toPojo(dates).getDocNumber());
        // Type 2 sends the other number and type 3 sends neither.
        assertNull(owner(3L).toPojo(dates).getDocNumber());

        // Reading back puts the number into the HKID field and leaves documentNumber null, so the
        // document kind survives the round trip.
        RegistrationShareholder back = RegistrationShareholder.Companion.fromPojo(hkid, dates);
        assertEquals("A1234563", back.getHkid());
        assertNull(back.getDocumentNumber());
        assertEquals(LocalDate.of(1980, 2, 29), back.getDateOfBirth());
        assertEquals(Gender.FEMALE, back.getGender());
    }

    @Test
    public void statusReplyCarriesStageReasonsAndEddDeadline() {
        // The JSON uses the server's field names: refCode becomes the reference code, jobStatus
        // the RegistrationStage of the same name, addInfo the reasons and the deadline text a
        // LocalDate.
        RegistrationResult result = RegistrationResult.Companion.fromPojo(new Gson().fromJson(
                "{\"refCode\":7,\"jobStatus\":\"SET_EDD_QA\",\"addInfo\":[\"r1\"],\"eddDeadlineDate\":\"2026-12-31\"}",
                RegSendMerchantRegInfoPojo.class), dates);
        assertEquals(Long.valueOf(7), result.getReferenceCode());
        assertEquals(RegistrationStage.SET_EDD_QA, result.getRegistrationState());
        assertEquals(Arrays.asList("r1"), result.getAdditionalInfo());
        assertEquals(LocalDate.of(2026, 12, 31), result.getEddDeadline());
    }
}
