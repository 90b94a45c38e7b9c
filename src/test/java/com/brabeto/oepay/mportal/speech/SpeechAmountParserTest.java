/*
 * Feeds SpeechAmountParser recogniser guesses with their confidences through parsePhrases, and
 * single texts through toDecimal, then checks the BigDecimal it reads or the null it gives.
 */
package com.brabeto.oepay.mportal.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/** A spoken amount: the recogniser's first guess, Cantonese numerals and units read as digits. */
@RunWith(RobolectricTestRunner.class)
public class SpeechAmountParserTest {

    private final SpeechAmountParser parser = new SpeechAmountParser();

    @Test
    public void theFirstGuessIsReadAsAnAmount() {
        ArrayList<String> phrases = new ArrayList<>(Arrays.asList("三十二個半", "三十二"));
        // 三十二個半 is read as thirty-two and a half, 32.5; the second guess's 32 is not what comes
        // back.
        assertEquals(new BigDecimal("32.5"), parser.parsePhrases(phrases, new float[]{0.9f, 0.4f}));
        assertEquals(new BigDecimal("1.5"), parser.toDecimal("個半"));
        // assertEquals on BigDecimal also compares scale, so 12.80 must keep both decimal places
        // once the currency mark and space are dropped.
        assertEquals(new BigDecimal("12.80"), parser.toDecimal("HK$ 12.80"));
        assertEquals(new BigDecimal("7.9"), parser.toDecimal("七蚊九"));
    }

    @Test
    public void noGuessesOrUnreadableSpeechGiveNoAmount() {
        assertNull(parser.parsePhrases(new ArrayList<>(), new float[0]));
        // A single guess 五 at 0.5 confidence still gives null.
        assertNull(parser.parsePhrases(new ArrayList<>(Arrays.asList("五")), new float[]{0.5f, 0.2f}));
        assertNull(parser.toDecimal("hello"));
    }
}
