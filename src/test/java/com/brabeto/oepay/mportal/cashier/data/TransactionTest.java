/*
 * Checks how a server transaction record, read from JSON with Gson, becomes a cashier row through
 * the companion factory with a UTC+8 date helper. The test covers the refund rule, the hour read
 * from the date, card masking, and a record without its id producing null.
 */
package com.brabeto.oepay.mportal.cashier.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brabeto.mpcore.pojo.merchant.TxnDetailVo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.core.locale.LanguageResolver;
import com.google.gson.Gson;

import org.junit.Test;
import org.threeten.bp.ZoneOffset;

/** A cashier's transaction row: which may be refunded, and which rows are left out. */
public class TransactionTest {

    /**
     * The record's date string has no zone; with this helper, "10:00:00" reads back as hour 10.
     */
    private final DateTimeFormatHelper dates = new DateTimeFormatHelper(ZoneOffset.ofHours(8), new LanguageResolver());

    /**
     * Parses the JSON into the server record, then maps it; the result is null when the factory
     * leaves the row out.
     */
    private Transaction read(String json) {
        return Transaction.Companion.toTransaction(new Gson().fromJson(json, TxnDetailVo.class), dates);
    }

    @Test
    public void refundFollowsTheServerFlag_elseOnlyAnUnrefundedPaymentWithoutCard_incompleteRowsAreLeftOut() {
        // Fields every case shares, a plain unrefunded payment with id 5; each case below adds one
        // or two fields.
        String base = "\"txnId\":5,\"refNum\":\"R5\",\"txnType\":\"NORMAL_PAYMENT\",\"txnAmt\":12.5,\"txnDate\":\"2024-05-01 10:00:00\",\"isPartnerTxn\":false";
        Transaction plain = read("{" + base + "}");
        assertTrue(plain.isRefundAllowed());
        assertEquals(10, plain.getDate().getHour());
        // A card id alone blocks refund when the server gives no flag.
        assertFalse(read("{" + base + ",\"cardId\":12345678}").isRefundAllowed());
        assertFalse(read("{" + base + ",\"refunded\":true}").isRefundAllowed());
        // The server's isRefundAllow flag wins over the card rule.
        assertTrue(read("{" + base + ",\"cardId\":12345678,\"isRefundAllow\":true}").isRefundAllowed());
        // Card id 12345678 keeps its last four digits behind six asterisks, giving "******5678".
        assertEquals("******5678", read("{" + base + ",\"cardId\":12345678}").getMaskedCardId());
        // Without txnId the factory returns null, so the row is left out instead of throwing.
        assertNull(read("{\"refNum\":\"R5\",\"txnType\":\"NORMAL_PAYMENT\",\"txnAmt\":1,\"txnDate\":\"2024-05-01 10:00:00\"}"));
    }
}
