/*
 * Holds the insurance license number and insurance type answers of an EDD questionnaire and maps
 * them to question codes per EddMode. FirstMode sends them as EXT_NA_C1 and C2, and ThirdMode as
 * EXT_TM_D01 and D02. SecondMode throws UnsupportedOperationException rather than the
 * IllegalArgumentException used by the donation and entertainment sections. Equality and hashing
 * cover both fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitInsuranceAnswersParams extends EddAnswerParams {
    @Override
    public Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(eddMode, "eddMode");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        // Insertion-ordered, so the license number comes before the insurance type in the
        // resulting answer list.
        LinkedHashMap answers = new LinkedHashMap();
        if(Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            // Both strings pass through unchanged, and each goes through putIfNotNull like every
            // other answer.
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_C1", this.licenseNumber);
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_C2", this.insuranceType);
        } else if(Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // Code that catches IllegalArgumentException for an unsupported mode does not catch
            // this exception.
            throw new UnsupportedOperationException();
        } else if(Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            // Same two values under ThirdMode codes; a mode that matches none of the three
            // branches yields an empty map.
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_D01", this.licenseNumber);
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_D02", this.insuranceType);
        }
        return answers;
    }

    @Override
    public String toString() {
        return "SubmitInsuranceAnswersParams(licenseNumber=" + this.licenseNumber + ", insuranceType=" + this.insuranceType + ")";
    }

    @Override
    public int hashCode() {
        String value = this.licenseNumber;
        // Example: licenseNumber null and insuranceType "x" gives 0 * 31 + 120 = 120.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.insuranceType;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof SubmitInsuranceAnswersParams) {
                SubmitInsuranceAnswersParams that = (SubmitInsuranceAnswersParams)other;
                // Both fields are compared null-safely, so two instances whose fields are both
                // null are equal.
                if(Intrinsics.areEqual(this.licenseNumber, that.licenseNumber) && Intrinsics.areEqual(this.insuranceType, that.insuranceType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Creates a submit params
     *
     * @param licenseNumber  the insurance license number
     * @param insuranceType  the type of insurance
     */
    public SubmitInsuranceAnswersParams(String licenseNumber, String insuranceType) {
        this.licenseNumber = licenseNumber;
        this.insuranceType = insuranceType;
    }


    private final String licenseNumber;
    private final String insuranceType;
    public static final SubmitInsuranceAnswersParams.Companion Companion = new SubmitInsuranceAnswersParams.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
