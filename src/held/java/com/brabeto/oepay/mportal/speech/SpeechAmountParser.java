package com.brabeto.oepay.mportal.speech;

import com.brabeto.oepay.mportal.locale.Logger2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import kotlin.a.D;
import kotlin.a.k;
import kotlin.e.b.m;
import kotlin.l.o;
import kotlin.l.t;
import kotlin.n;

/**
 * Turns speech-to-text phrases into a decimal amount.
 */
public final class SpeechAmountParser {
    // Chinese numerals and commonly misrecognised words, replaced in this order by digits or the decimal point
    private final Map<String, String> numeralMap = D.a(n.a("個半", ".5"), n.a(".半", ".5"), n.a("零", "0"), n.a("一", "1"), n.a("二", "2"), n.a("三", "3"), n.a("四", "4"), n.a("五", "5"), n.a("六", "6"), n.a("七", "7"), n.a("八", "8"), n.a("九", "9"), n.a("個0", "."), n.a("個", "."), n.a("果", "."), n.a("國", "."), n.a("點", "."), n.a("蚊", "."), n.a("兩", "2"), n.a("半", "5"), n.a("人", "1"), n.a("月", "2"), n.a("頁", "2"), n.a("兒", "2"), n.a("舊", "9"), n.a("唔", "5"), n.a("柒", "7"), n.a("舊", "9"), n.a("久", "9"));

    /**
     * Returns null when phrases and confidences differ in size or are empty. These checks run
     * before any guess is built.
     */
    public final BigDecimal parsePhrases(ArrayList<String> phrases, float[] confidences) {
        m.d(phrases, "phrases");
        m.d(confidences, "confidences");

        try {
            if (phrases.size() != confidences.length) {
                throw new IllegalArgumentException("Different sizes of phrases and confidences");
            }

            if (phrases.size() <= 0) {
                throw new IllegalArgumentException("The phrases array is empty");
            }
        } catch (IllegalArgumentException e) {
            // The exceptions thrown just above are caught here, so bad input never reaches the
            // caller.
            return null;
        }

        Speech speech = new Speech(null, null, 3, null);
        int i = 0;

        for (String textDetected : phrases) {
            // i follows the phrase loop. Since the sizes were checked to match, confidences[i]
            // stays in range.
            float confidence = confidences[i];
            SpeechGuess guess = new SpeechGuess(textDetected, confidence);
            Logger2.logDebug("[Speech-to-text] " + textDetected);
            speech.getGuesses().add(guess);
            ++i;
        }

        BigDecimal result = this.toDecimal(k.e(speech.getGuesses()).getText());
        speech.setTranscription(String.valueOf(result));
        speech.setResult(result);
        return result;
    }

    /**
     * Returns null when no valid decimal is left after the replacements.
     */
    public final BigDecimal toDecimal(String input) {
        m.d(input, "input");
        input = new o("^個").a(input, "1.");

        for (Map.Entry<String, String> entry : this.numeralMap.entrySet()) {
            input = t.a(input, entry.getKey(), entry.getValue(), false, 4, null);
        }

        input = (new o("[^0123456789.]")).a(input, "");

        BigDecimal result = null;
        try {
            // Leftovers such as "1.2.3" or a lone "." make this throw. That case yields null.
            result = new BigDecimal(input);
        } catch (NumberFormatException e) {
            // no number recognised
        }

        return result;
    }
}
