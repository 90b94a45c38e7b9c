/*
 * Turns speech-recognition candidates into a monetary amount. parsePhrases pairs each phrase with
 * its confidence, records them as SpeechGuess entries on a Speech, and converts only the first
 * phrase with toDecimal. toDecimal rewrites recognised words to digits or a decimal point using an
 * ordered substitution table, strips everything else, and parses what remains as a BigDecimal,
 * returning null when no valid number is left.
 */
package com.brabeto.oepay.mportal.speech;

import com.brabeto.oepay.mportal.locale.Logger2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SpeechAmountParser {
    // Chinese numerals and commonly misrecognised words, replaced in this order by digits or the decimal point
    private final Map<String, String> numeralMap = MapsKt.mapOf(TuplesKt.to("個半", ".5"), TuplesKt.to(".半", ".5"), TuplesKt.to("零", "0"), TuplesKt.to("一", "1"), TuplesKt.to("二", "2"), TuplesKt.to("三", "3"), TuplesKt.to("四", "4"), TuplesKt.to("五", "5"), TuplesKt.to("六", "6"), TuplesKt.to("七", "7"), TuplesKt.to("八", "8"), TuplesKt.to("九", "9"), TuplesKt.to("個0", "."), TuplesKt.to("個", "."), TuplesKt.to("果", "."), TuplesKt.to("國", "."), TuplesKt.to("點", "."), TuplesKt.to("蚊", "."), TuplesKt.to("兩", "2"), TuplesKt.to("半", "5"), TuplesKt.to("人", "1"), TuplesKt.to("月", "2"), TuplesKt.to("頁", "2"), TuplesKt.to("兒", "2"), TuplesKt.to("舊", "9"), TuplesKt.to("唔", "5"), TuplesKt.to("柒", "7"), TuplesKt.to("舊", "9"), TuplesKt.to("久", "9"));

    public final BigDecimal parsePhrases(ArrayList<String> phrases, float[] confidences) {
        Intrinsics.checkNotNullParameter(phrases, "phrases");
        Intrinsics.checkNotNullParameter(confidences, "confidences");

        // Mismatched or empty input is thrown and caught right here, so the caller gets null
        // rather than an exception.
        try {
            if (phrases.size() != confidences.length) {
                throw new IllegalArgumentException("Different sizes of phrases and confidences");
            }

            if (phrases.size() <= 0) {
                throw new IllegalArgumentException("The phrases array is empty");
            }
        } catch (IllegalArgumentException e) {
            return null;
        }

        Speech speech = new Speech(null, null, 3, null);
        int i = 0;

        // i walks confidences in step with the list order, so the phrase at position k is paired
        // with confidences[k].
        for (String textDetected : phrases) {
            float confidence = confidences[i];
            SpeechGuess guess = new SpeechGuess(textDetected, confidence);
            Logger2.logDebug("[Speech-to-text] " + textDetected);
            speech.getGuesses().add(guess);
            ++i;
        }

        // Only the first phrase is converted; the later guesses are stored on the Speech but not
        // consulted here.
        BigDecimal result = this.toDecimal(CollectionsKt.first(speech.getGuesses()).getText());
        // A null result is stored as the text "null" in the transcription.
        speech.setTranscription(String.valueOf(result));
        speech.setResult(result);
        return result;
    }

    public final BigDecimal toDecimal(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // A leading occurrence of this character becomes "1." before the table runs, so the
        // table's own rule for it does not apply at the start.
        input = new Regex("^個").replace(input, "1.");

        for (Map.Entry<String, String> entry : this.numeralMap.entrySet()) {
            input = StringsKt.replace(input, entry.getKey(), entry.getValue(), false);
        }

        // Anything that is not a digit or a dot is dropped, e.g. "12.5x" becomes "12.5".
        input = (new Regex("[^0123456789.]")).replace(input, "");

        BigDecimal result = null;
        try {
            // Throws, leaving result null, when the cleaned text is empty or holds more than one
            // dot, such as "1.2.3".
            result = new BigDecimal(input);
        } catch (NumberFormatException e) {
            // no number recognised
        }

        return result;
    }
}
