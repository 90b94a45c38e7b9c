/*
 * Wraps the numeric reference code returned after an EDD questionnaire is submitted. The
 * companion's fromPojo builds it from the registration pojo, and equality, hashing and toString
 * depend on that code alone.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps response of submitting EDD questionnaire.
 */
public final class SubmitEddAnswersResponse {
    @Override
    public boolean equals( Object other) {
        if(this != other) {
            if(other instanceof SubmitEddAnswersResponse) {
                SubmitEddAnswersResponse that = (SubmitEddAnswersResponse)other;
                if(this.referenceCode == that.referenceCode) {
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
        long value = this.referenceCode;
        // Folds the 64-bit code into an int by XOR-ing its high half into its low half. Example: 5
        // hashes to 5, while 4294967297, with high half 1 and low half 1, hashes to 0.
        return (int)(value ^ value >>> 32);
    }

    @Override
    public String toString() {
        return "SubmitEddAnswersResponse(referenceCode=" + this.referenceCode + ")";
    }

    public SubmitEddAnswersResponse(long referenceCode) {
        this.referenceCode = referenceCode;
    }

    private final long referenceCode;
    public static final SubmitEddAnswersResponse.Companion Companion = new SubmitEddAnswersResponse.Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates a response from the returned pojo.
         */
        public final SubmitEddAnswersResponse fromPojo(RegSendMerchantRegInfoPojo pojo) {
            Intrinsics.checkNotNullParameter(pojo, "pojo");
            // Reads only the reference code from the pojo and keeps nothing else from it.
            return new SubmitEddAnswersResponse(pojo.getRefCode());
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
