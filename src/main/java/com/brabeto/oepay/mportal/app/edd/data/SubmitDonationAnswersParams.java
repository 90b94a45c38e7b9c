/*
 * Holds the charitable-donation answers of an EDD questionnaire and maps them to question codes
 * for one of three EddMode values. toAnswerMap writes the same twelve fields under EXT_NA_E codes
 * in FirstMode and under EXT_TM_F codes in ThirdMode, while SecondMode throws
 * IllegalArgumentException. Flags become letter codes through yesNo, oneTimeEventCode and
 * recordsDonorCode, and dates go through the supplied DateTimeFormatHelper. Event and
 * minimum-amount answers are written only when their controlling flag is true. Equality, hashing
 * and toString cover all twelve fields.
 */
package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Edd [EddQaAnswerPojo] params for charitable section.
 */
public final class SubmitDonationAnswersParams extends EddAnswerParams {

    /**
     * Combines the flag with whether a minimum amount was given: true with no minimum gives "A",
     * true with a minimum gives "B", false gives "C" whatever the minimum holds, and null gives
     * null. Example: recordsDonorNames true and minimumAmountForRecord 500 yields "B".
     */
    private final String recordsDonorCode() {
        return Intrinsics.areEqual(this.recordsDonorNames, true) ? (this.minimumAmountForRecord == null ? "A" : "B") : (Intrinsics.areEqual(this.recordsDonorNames, false) ? "C" : null);
    }

    /**
     * Unlike yesNo, this encodes true as "A" and false as "B", and null stays null.
     */
    private final String oneTimeEventCode() {
        return Intrinsics.areEqual(this.isOneTimeEvent, true) ? "A" : (Intrinsics.areEqual(this.isOneTimeEvent, false) ? "B" : null);
    }

    @Override
    public Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(eddMode, "eddMode");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        // Insertion order is kept, so the answers reach toPojo in the order they are put below.
        LinkedHashMap answers = new LinkedHashMap();
        // Modes are matched by equality with the shared instances, and a mode that matches none of
        // the three branches leaves the map empty.
        if(Intrinsics.areEqual(eddMode, EddMode.FirstMode.INSTANCE)) {
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E1", this.yesNo(this.isCharitableInstitution));
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_1", this.oneTimeEventCode());
            // Event dates and name are answered only for a one-time event; for false or null the
            // E2_2 to E2_4 keys are never put, whatever the fields hold.
            if(Intrinsics.areEqual(this.isOneTimeEvent, true)) {
                // Dates are formatted by the caller's DateTimeFormatHelper, and a null date
                // becomes null through formatDate.
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_2", this.formatDate(this.oneTimeEventStartDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_3", this.formatDate(this.oneTimeEventEndDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_4", this.oneTimeEventName);
            }

            // Uses the same one-time-event condition as the block above, so both blocks are
            // written together or skipped together.
            if(Intrinsics.areEqual(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_1", this.eventTitle);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_2", this.eventVenue);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_3", this.eventQrCode);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_4", this.eventOtherDetails);
            }

            // E7_1 carries the A/B/C code from recordsDonorCode, which already reflects whether a
            // minimum was supplied.
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E7_1", this.recordsDonorCode());
            // The amount is written only when donor names are recorded and a minimum exists, the
            // case coded "B". Example: a BigDecimal of 500.00 is sent as "500.00" by toString,
            // scale included.
            if(Intrinsics.areEqual(this.recordsDonorNames, true) && this.minimumAmountForRecord != null) {
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E7_2", this.decimalToString(this.minimumAmountForRecord));
            }

            // Cash refund uses the plain Y/N mapping and is answered whatever the other flags
            // hold.
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E8_1", this.yesNo(this.hasCashRefund));
        } else if(Intrinsics.areEqual(eddMode, EddMode.SecondMode.INSTANCE)) {
            // SecondMode has no charitable question codes here, so toAnswerMap, and with it
            // toPojo, throws for that mode.
            throw new IllegalArgumentException();
        } else if(Intrinsics.areEqual(eddMode, EddMode.ThirdMode.INSTANCE)) {
            // Mirrors the FirstMode branch field for field, with F01 to F12 taking the place of
            // the E codes in the same order.
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F01", this.yesNo(this.isCharitableInstitution));
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F02", this.oneTimeEventCode());
            if(Intrinsics.areEqual(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F03", this.formatDate(this.oneTimeEventStartDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F04", this.formatDate(this.oneTimeEventEndDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F05", this.oneTimeEventName);
            }

            if(Intrinsics.areEqual(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F06", this.eventTitle);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F07", this.eventVenue);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F08", this.eventQrCode);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F09", this.eventOtherDetails);
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F10", this.recordsDonorCode());
            if(Intrinsics.areEqual(this.recordsDonorNames, true) && this.minimumAmountForRecord != null) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F11", this.decimalToString(this.minimumAmountForRecord));
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F12", this.yesNo(this.hasCashRefund));
        }

        return answers;
    }

    @Override
    public String toString() {
        return "SubmitDonationAnswersParams(isCharitableInstitution=" + this.isCharitableInstitution + ", isOneTimeEvent=" + this.isOneTimeEvent + ", oneTimeEventStartDate=" + this.oneTimeEventStartDate + ", oneTimeEventEndDate=" + this.oneTimeEventEndDate + ", oneTimeEventName=" + this.oneTimeEventName + ", eventTitle=" + this.eventTitle + ", eventVenue=" + this.eventVenue + ", eventQrCode=" + this.eventQrCode + ", eventOtherDetails=" + this.eventOtherDetails + ", recordsDonorNames=" + this.recordsDonorNames + ", minimumAmountForRecord=" + this.minimumAmountForRecord + ", hasCashRefund=" + this.hasCashRefund + ")";
    }

    @Override
    public int hashCode() {
        Boolean boolValue = this.isCharitableInstitution;
        // Folds all twelve fields in declaration order with the 31 multiplier, and a null field
        // counts as 0. Example: if only hasCashRefund is set to true, every earlier step stays 0
        // and the result is Boolean.TRUE.hashCode(), which is 1231.
        int result = (boolValue != null?boolValue.hashCode():0) * 31;
        boolValue = this.isOneTimeEvent;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        org.threeten.bp.LocalDate dateValue = this.oneTimeEventStartDate;
        result = (result + (dateValue != null?dateValue.hashCode():0)) * 31;
        dateValue = this.oneTimeEventEndDate;
        result = (result + (dateValue != null?dateValue.hashCode():0)) * 31;
        String stringValue = this.oneTimeEventName;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        stringValue = this.eventTitle;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        stringValue = this.eventVenue;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        stringValue = this.eventQrCode;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        stringValue = this.eventOtherDetails;
        result = (result + (stringValue != null?stringValue.hashCode():0)) * 31;
        boolValue = this.recordsDonorNames;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        BigDecimal decimalValue = this.minimumAmountForRecord;
        result = (result + (decimalValue != null?decimalValue.hashCode():0)) * 31;
        boolValue = this.hasCashRefund;
        return result + (boolValue != null?boolValue.hashCode():0);
    }

    @Override
    public boolean equals(Object other) {
        // Returns true at once for the same object. Otherwise it is equal only to another
        // SubmitDonationAnswersParams whose twelve fields all match by null-safe equality, so a
        // null field and a set field differ.
        if(this != other) {
            if(other instanceof SubmitDonationAnswersParams) {
                SubmitDonationAnswersParams that = (SubmitDonationAnswersParams)other;
                if(Intrinsics.areEqual(this.isCharitableInstitution, that.isCharitableInstitution) && Intrinsics.areEqual(this.isOneTimeEvent, that.isOneTimeEvent) && Intrinsics.areEqual(this.oneTimeEventStartDate, that.oneTimeEventStartDate) && Intrinsics.areEqual(this.oneTimeEventEndDate, that.oneTimeEventEndDate) && Intrinsics.areEqual(this.oneTimeEventName, that.oneTimeEventName) && Intrinsics.areEqual(this.eventTitle, that.eventTitle) && Intrinsics.areEqual(this.eventVenue, that.eventVenue) && Intrinsics.areEqual(this.eventQrCode, that.eventQrCode) && Intrinsics.areEqual(this.eventOtherDetails, that.eventOtherDetails) && Intrinsics.areEqual(this.recordsDonorNames, that.recordsDonorNames) && Intrinsics.areEqual(this.minimumAmountForRecord, that.minimumAmountForRecord) && Intrinsics.areEqual(this.hasCashRefund, that.hasCashRefund)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Stores every argument as given, nulls included; the flags that control dates, event details
     * and the minimum amount are applied only later, in toAnswerMap.
     */
    public SubmitDonationAnswersParams(Boolean isCharitableInstitution, Boolean isOneTimeEvent, org.threeten.bp.LocalDate oneTimeEventStartDate, org.threeten.bp.LocalDate oneTimeEventEndDate, String oneTimeEventName, String eventTitle, String eventVenue, String eventQrCode, String eventOtherDetails, Boolean recordsDonorNames, BigDecimal minimumAmountForRecord, Boolean hasCashRefund) {
        this.isCharitableInstitution = isCharitableInstitution;
        this.isOneTimeEvent = isOneTimeEvent;
        this.oneTimeEventStartDate = oneTimeEventStartDate;
        this.oneTimeEventEndDate = oneTimeEventEndDate;
        this.oneTimeEventName = oneTimeEventName;
        this.eventTitle = eventTitle;
        this.eventVenue = eventVenue;
        this.eventQrCode = eventQrCode;
        this.eventOtherDetails = eventOtherDetails;
        this.recordsDonorNames = recordsDonorNames;
        this.minimumAmountForRecord = minimumAmountForRecord;
        this.hasCashRefund = hasCashRefund;
    }


    private final Boolean isCharitableInstitution;
    private final Boolean isOneTimeEvent;
    private final org.threeten.bp.LocalDate oneTimeEventStartDate;
    private final org.threeten.bp.LocalDate oneTimeEventEndDate;
    private final String oneTimeEventName;
    private final String eventTitle;
    private final String eventVenue;
    private final String eventQrCode;
    private final String eventOtherDetails;
    private final Boolean recordsDonorNames;
    private final BigDecimal minimumAmountForRecord;
    private final Boolean hasCashRefund;
    /**
     * Holder with no members of its own.
     */
    public static final SubmitDonationAnswersParams.Companion Companion = new SubmitDonationAnswersParams.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
