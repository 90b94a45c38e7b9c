/*
 * A SelectOption that also pulls the three-digit area code out of its value text into digits, so a
 * value containing "(852)" gives "852". The code is extracted once in the constructor and held in
 * a final field.
 */
package com.brabeto.oepay.mportal.registration2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class AreaCodeValue extends SelectOption
{
    // matches a three digit area code in parentheses, e.g. "(852)"
    private static final Regex areaCodePattern = new Regex("\\((\\d{3})\\)");
    public static final Companion companion = new Companion(null);

    private final String digits;

    public final String getDigits()
    {
        return digits;
    }

    public AreaCodeValue(long id, long rank, String value) {
        super(id, rank, value);
        // Takes the first parenthesised match; SequencesKt.first throws NoSuchElementException
        // when value contains none, so construction fails for such text.
        CharSequence matched = ((MatchResult) SequencesKt.first(areaCodePattern.findAll(value, 0))).getValue();
        StringBuilder digitsBuilder = new StringBuilder();
        int length = matched.length();

        // The match still includes the parentheses, so only digit characters are copied, turning
        // "(852)" into "852".
        for (int index = 0; index < length; ++index) {
            char character = matched.charAt(index);
            if (Character.isDigit(character)) {
                digitsBuilder.append(character);
            }
        }

        this.digits = digitsBuilder.toString();
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
