/*
 * Result of sending merchant registration info: a reference code, a RegistrationStage and an
 * optional list of reject reasons. The shared FACTORY turns a RegSendMerchantRegInfoPojo into this
 * type by matching the job status string against enum constant names and copying the pojo's
 * non-null addInfo entries. Equality and hashing cover all three fields.
 */
package com.brabeto.oepay.mportal.registration;

import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitRegistrationResponse {
    /**
     * The only instance of the factory, created through the marker constructor because the
     * no-argument constructor is private.
     */
    public static final ResponseFactory FACTORY = new ResponseFactory(null);
    private final long referenceCode;
    private final List<String> rejectReasons;
    private final RegistrationStage registrationState;

    public static final class ResponseFactory {
        private ResponseFactory() {
        }

        /**
         * The pojo must be non-null, which checkNotNullParameter enforces by throwing; the ref
         * code is copied unchanged.
         */
        public final SubmitRegistrationResponse fromPojo(RegSendMerchantRegInfoPojo regSendMerchantRegInfoPojo) {
            Intrinsics.checkNotNullParameter(regSendMerchantRegInfoPojo, "pojo");
            long refCode = regSendMerchantRegInfoPojo.getRefCode();
            String jobStatus = regSendMerchantRegInfoPojo.getJobStatus();
            RegistrationStage registrationStage = RegistrationStage.NONE;
            RegistrationStage[] values = RegistrationStage.values();
            int length = values.length;
            int index = 0;
            RegistrationStage matchedStage = null;
            // Look up the stage whose name equals the job status; NONE when nothing matches
            while (true) {
                if (index >= length) {
                    break;
                }
                RegistrationStage candidate = values[index];
                // The match is exact and case-sensitive against name(), so a null job status or
                // one that differs in case never matches and the stage stays NONE.
                if (Intrinsics.areEqual(candidate.name(), jobStatus)) {
                    matchedStage = candidate;
                    break;
                }
                index++;
            }
            if (matchedStage != null) {
                registrationStage = matchedStage;
            }
            List<String> addInfo = regSendMerchantRegInfoPojo.getAddInfo();
            // A null addInfo leaves reasons null, while an empty addInfo yields an empty list, so
            // callers can tell "no list" from "no reasons".
            ArrayList<String> reasons = null;
            if (addInfo != null) {
                reasons = new ArrayList<>();
                // Null entries are dropped and order is kept, so [a, null, b] becomes [a, b].
                for (String next : addInfo) {
                    if (next != null) {
                        reasons.add(next);
                    }
                }
            }
            return new SubmitRegistrationResponse(refCode, registrationStage, reasons);
        }

        /**
         * Delegates to the private constructor so FACTORY can be built from outside this nested
         * class.
         */
        public ResponseFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    public SubmitRegistrationResponse(long referenceCode, RegistrationStage registrationState, List<String> rejectReasons) {
        // The stage may not be null, so fromPojo always supplies at least NONE; rejectReasons may
        // be null.
        Intrinsics.checkNotNullParameter(registrationState, "registrationState");
        this.referenceCode = referenceCode;
        this.registrationState = registrationState;
        this.rejectReasons = rejectReasons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SubmitRegistrationResponse) {
                SubmitRegistrationResponse other = (SubmitRegistrationResponse) obj;
                // Enum stages are compared with areEqual, which for enum constants amounts to
                // identity.
                if (!(this.referenceCode == other.referenceCode) || !Intrinsics.areEqual(this.registrationState, other.registrationState) || !Intrinsics.areEqual(this.rejectReasons, other.rejectReasons)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final long getReferenceCode() {
        return this.referenceCode;
    }

    public final List<String> getRejectReasons() {
        return this.rejectReasons;
    }

    public final RegistrationStage getRegistrationState() {
        return this.registrationState;
    }

    @Override
    public int hashCode() {
        long code = this.referenceCode;
        // Folds the upper 32 bits into the lower ones as Long.hashCode does; for referenceCode 5
        // this gives 5, times 31 is 155.
        int codeHash = ((int) (code ^ (code >>> 32))) * 31;
        RegistrationStage stage = this.registrationState;
        int reasonsHash = 0;
        // The null check on the stage is never taken after construction, since the constructor
        // rejects null.
        int partialHash = (codeHash + (stage != null ? stage.hashCode() : 0)) * 31;
        List<String> reasons = this.rejectReasons;
        if (reasons != null) {
            reasonsHash = reasons.hashCode();
        }
        return partialHash + reasonsHash;
    }

    @Override
    public String toString() {
        return "SubmitRegistrationResponse(referenceCode=" + this.referenceCode + ", registrationState=" + this.registrationState + ", rejectReasons=" + this.rejectReasons + ")";
    }
}
