/*
 * Holds one recognised phrase with its confidence score, exposing the text and comparing instances
 * by both fields.
 */
package com.brabeto.oepay.mportal.speech;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechGuess {
    private String text;
    private float confidenceScore;

    public final String getText() {
        return this.text;
    }

    public SpeechGuess(String text, float confidenceScore) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.confidenceScore = confidenceScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpeechGuess) {
                SpeechGuess other = (SpeechGuess)o;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Intrinsics.areEqual(this.text, other.text) && Float.compare(this.confidenceScore, other.confidenceScore) == 0) {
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
        String text = this.text;
        // floatToIntBits keeps the hash consistent with the Float.compare test used in equals.
        return (text != null ? text.hashCode() : 0) * 31 + Float.floatToIntBits(this.confidenceScore);
    }

    @Override
    public String toString() {
        return "SpeechGuess(text=" + this.text + ", confidenceScore=" + this.confidenceScore + ")";
    }
}
