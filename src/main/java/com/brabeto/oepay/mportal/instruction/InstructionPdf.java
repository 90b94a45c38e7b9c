/*
 * Immutable value type wrapping one non-null URL, with equality, hashing and text form derived
 * from that URL alone.
 */
package com.brabeto.oepay.mportal.instruction;

import kotlin.jvm.internal.Intrinsics;

public final class InstructionPdf {
    private final String url;

    public InstructionPdf(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise only another InstructionPdf with an
        // equal url matches, so two instances built from the same string are equal.
        if (this != other) {
            if (other instanceof InstructionPdf) {
                InstructionPdf otherPdf = (InstructionPdf)other;
                if (Intrinsics.areEqual(this.url, otherPdf.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.url;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InstructionPdf(url=" + this.url + ")";
    }
}
