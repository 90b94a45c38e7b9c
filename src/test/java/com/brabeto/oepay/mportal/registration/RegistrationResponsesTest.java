/*
 * Checks how registration replies, parsed from JSON with Gson, become the app's values: the submit
 * reply's reference code, stage and reject reasons; the activation code's prefix and expiry; and
 * which stages count as filling stages.
 */
package com.brabeto.oepay.mportal.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.pojo.authenticate.RegByPhoneNEmailPojo;
import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.registration.data.RegistrationActivationCode;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;

/** How the server's registration replies become the app's values. */
public class RegistrationResponsesTest {

    /**
     * Plain Gson parses the JSON into the reply classes, as a server reply would be parsed.
     */
    private final Gson gson = new Gson();

    @Test
    public void submitReplyGivesStageAndReasons() {
        // The numeric refCode becomes a long, and null entries in addInfo are dropped, so ["a",
        // null, "b"] gives [a, b].
        SubmitRegistrationResponse response = SubmitRegistrationResponse.FACTORY.fromPojo(gson.fromJson(
                "{\"refCode\":42,\"jobStatus\":\"REJECTED\",\"addInfo\":[\"a\",null,\"b\"]}", RegSendMerchantRegInfoPojo.class));
        assertEquals(42L, response.getReferenceCode());
        assertEquals(RegistrationStage.REJECTED, response.getRegistrationState());
        assertEquals(Arrays.asList("a", "b"), response.getRejectReasons());

        // An unknown jobStatus maps to NONE rather than failing, and a missing addInfo gives null
        // rather than an empty list.
        SubmitRegistrationResponse unknown = SubmitRegistrationResponse.FACTORY.fromPojo(gson.fromJson(
                "{\"refCode\":1,\"jobStatus\":\"SOMETHING_NEW\"}", RegSendMerchantRegInfoPojo.class));
        assertEquals(RegistrationStage.NONE, unknown.getRegistrationState());
        assertNull(unknown.getRejectReasons());
    }

    @Test
    public void activationCodeNeedsPrefixAndWaitsTheGivenSeconds() {
        // Without deviceAuthCodePrefix no code is made, even when a wait time is present.
        assertNull(RegistrationActivationCode.Companion.fromRegByPhoneNEmailPojo(gson.fromJson(
                "{\"appToken\":\"t\",\"nextRequestWaitSec\":60}", RegByPhoneNEmailPojo.class)));
        RegistrationActivationCode code = RegistrationActivationCode.Companion.fromRegByPhoneNEmailPojo(gson.fromJson(
                "{\"deviceAuthCodePrefix\":\"AB\",\"nextRequestWaitSec\":60}", RegByPhoneNEmailPojo.class));
        assertEquals("AB", code.getPrefix());
        // The expiry is now plus 60 seconds; comparing it with now plus 50 leaves time for the
        // test to run.
        assertTrue(code.getExpiry().isAfter(OffsetDateTime.now().plusSeconds(50)));
        assertTrue(RegistrationStage.SET_BO.isFillingStage());
        assertTrue(!RegistrationStage.REVIEW.isFillingStage());
    }
}
