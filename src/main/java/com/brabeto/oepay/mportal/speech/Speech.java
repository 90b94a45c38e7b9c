/*
 * Holds one speech-to-text outcome: the chosen transcription, the amount parsed from it, and the
 * candidate guesses collected for it. The two-argument constructor requires a non-null
 * transcription and starts every instance with an empty, mutable guess list that callers fill
 * through getGuesses. equals, hashCode and toString look only at the transcription and result, so
 * two instances with different guesses compare equal.
 */
package com.brabeto.oepay.mportal.speech;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Speech {
    private String transcription;
    private BigDecimal result;

    /**
     * Created once per instance and never replaced; getGuesses hands out this same list, so
     * additions go straight into it.
     */
    private final List<SpeechGuess> guesses;

    public final void setTranscription(String transcription) {
        Intrinsics.checkNotNullParameter(transcription, "<set-?>");
        this.transcription = transcription;
    }

    public final void setResult(BigDecimal result) {
        this.result = result;
    }

    public Speech(String transcription, BigDecimal result) {
        Intrinsics.checkNotNullParameter(transcription, "transcription");
        this.transcription = transcription;
        this.result = result;
        this.guesses = new ArrayList<>();
    }

    // Bit 1 of mask defaults the transcription to "", bit 2 defaults the result to null
    public Speech(String transcription, BigDecimal result, int mask, DefaultConstructorMarker marker) {
        // For example mask 3, as the no-argument constructor passes, yields transcription "" and
        // result null whatever arguments were given.
        this((mask & 1) != 0 ? "" : transcription, (mask & 2) != 0 ? null : result);
    }

    public final List<SpeechGuess> getGuesses() {
        return this.guesses;
    }

    public Speech() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Speech) {
                Speech other = (Speech)o;
                if (Intrinsics.areEqual(this.transcription, other.transcription) && Intrinsics.areEqual(this.result, other.result)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String transcription = this.transcription;
        int resultHash = 0;
        // Combines as 31 * hash(transcription) + hash(result), with null counting as 0, matching
        // the two fields equals compares.
        int hash = (transcription != null ? transcription.hashCode() : 0) * 31;
        BigDecimal result = this.result;
        if (result != null) {
            resultHash = result.hashCode();
        }

        return hash + resultHash;
    }

    @Override
    public String toString() {
        return "Speech(transcription=" + this.transcription + ", result=" + this.result + ")";
    }
}
