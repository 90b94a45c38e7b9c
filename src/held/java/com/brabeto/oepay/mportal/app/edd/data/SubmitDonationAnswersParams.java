package com.brabeto.oepay.mportal.app.edd.data;

import com.brabeto.oepay.mportal.core.DateTimeParsing.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.extensions.MapUtilsKt;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.e.b.g_2;
import kotlin.e.b.m;

/**
 * Edd [EddQaAnswerPojo] params for charitable section.
 */
public final class SubmitDonationAnswersParams extends EddAnswerParams {

    /**
     * true with no minimum amount gives "A", true with a minimum gives "B", false gives "C", and
     * null gives null. Example: recordsDonorNames=true with minimumAmountForRecord=500 gives "B".
     */
    private final String recordsDonorCode() {
        return m.a(this.recordsDonorNames, true) ? (this.minimumAmountForRecord == null ? "A" : "B") : (m.a(this.recordsDonorNames, false) ? "C" : null);
    }

    /**
     * true gives "A", false gives "B", and null gives null. These letters differ from yesNo's
     * "Y"/"N".
     */
    private final String oneTimeEventCode() {
        return m.a(this.isOneTimeEvent, true) ? "A" : (m.a(this.isOneTimeEvent, false) ? "B" : null);
    }

    @Override
    public Map<String, String> toAnswerMap(EddMode eddMode, DateTimeFormatHelper dateTimeParser) {
        m.d(eddMode, "eddMode");
        m.d(dateTimeParser, "dateTimeParser");
        // The LinkedHashMap keeps insertion order, which becomes the order of the submitted answer
        // list in toPojo.
        LinkedHashMap answers = new LinkedHashMap();
        // FirstMode uses EXT_NA_ codes and ThirdMode uses EXT_TM_ codes for the same fields in the
        // same order. Keep both branches in step when adding a field.
        if(m.a(eddMode, EddMode.FirstMode.INSTANCE)) {
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E1", this.yesNo(this.isCharitableInstitution));
            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_1", this.oneTimeEventCode());
            // Event dates and the event name are added only when isOneTimeEvent is true. When it
            // is false or null they are left out, even if set.
            if(m.a(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_2", this.formatDate(this.oneTimeEventStartDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_3", this.formatDate(this.oneTimeEventEndDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E2_4", this.oneTimeEventName);
            }

            // The event details group is added under the same condition as the dates above.
            if(m.a(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_1", this.eventTitle);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_2", this.eventVenue);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_3", this.eventQrCode);
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E3_4", this.eventOtherDetails);
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E7_1", this.recordsDonorCode());
            // The minimum amount is added only when recordsDonorNames is true, which is the same
            // case that makes recordsDonorCode return "B".
            if(m.a(this.recordsDonorNames, true) && this.minimumAmountForRecord != null) {
                MapUtilsKt.putIfNotNull(answers, "EXT_NA_E7_2", this.decimalToString(this.minimumAmountForRecord));
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_NA_E8_1", this.yesNo(this.hasCashRefund));
        } else if(m.a(eddMode, EddMode.SecondMode.INSTANCE)) {
            // SecondMode is rejected for this section with IllegalArgumentException, so callers
            // must not build donation answers in that mode.
            throw (Throwable)(new IllegalArgumentException());
        } else if(m.a(eddMode, EddMode.ThirdMode.INSTANCE)) {
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F01", this.yesNo(this.isCharitableInstitution));
            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F02", this.oneTimeEventCode());
            if(m.a(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F03", this.formatDate(this.oneTimeEventStartDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F04", this.formatDate(this.oneTimeEventEndDate, dateTimeParser));
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F05", this.oneTimeEventName);
            }

            if(m.a(this.isOneTimeEvent, true)) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F06", this.eventTitle);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F07", this.eventVenue);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F08", this.eventQrCode);
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F09", this.eventOtherDetails);
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F10", this.recordsDonorCode());
            if(m.a(this.recordsDonorNames, true) && this.minimumAmountForRecord != null) {
                MapUtilsKt.putIfNotNull(answers, "EXT_TM_F11", this.decimalToString(this.minimumAmountForRecord));
            }

            MapUtilsKt.putIfNotNull(answers, "EXT_TM_F12", this.yesNo(this.hasCashRefund));
        }

        // Modes other than the three checked fall through and return an empty map.
        return (Map)answers;
    }

    @Override
    public String toString() {
        return "SubmitDonationAnswersParams(isCharitableInstitution=" + this.isCharitableInstitution + ", isOneTimeEvent=" + this.isOneTimeEvent + ", oneTimeEventStartDate=" + this.oneTimeEventStartDate + ", oneTimeEventEndDate=" + this.oneTimeEventEndDate + ", oneTimeEventName=" + this.oneTimeEventName + ", eventTitle=" + this.eventTitle + ", eventVenue=" + this.eventVenue + ", eventQrCode=" + this.eventQrCode + ", eventOtherDetails=" + this.eventOtherDetails + ", recordsDonorNames=" + this.recordsDonorNames + ", minimumAmountForRecord=" + this.minimumAmountForRecord + ", hasCashRefund=" + this.hasCashRefund + ")";
    }

    @Override
    public int hashCode() {
        // The twelve fields are combined in declaration order with factor 31, and null counts as
        // 0. This must cover the same fields as equals.
        Boolean boolValue = this.isCharitableInstitution;
        int result = (boolValue != null?boolValue.hashCode():0) * 31;
        boolValue = this.isOneTimeEvent;
        result = (result + (boolValue != null?boolValue.hashCode():0)) * 31;
        org.threeten.bp.k dateValue = this.oneTimeEventStartDate;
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
        if(this != other) {
            if(other instanceof SubmitDonationAnswersParams) {
                SubmitDonationAnswersParams that = (SubmitDonationAnswersParams)other;
                // All twelve fields must match, and two nulls count as a match.
                if(m.a(this.isCharitableInstitution, that.isCharitableInstitution) && m.a(this.isOneTimeEvent, that.isOneTimeEvent) && m.a(this.oneTimeEventStartDate, that.oneTimeEventStartDate) && m.a(this.oneTimeEventEndDate, that.oneTimeEventEndDate) && m.a(this.oneTimeEventName, that.oneTimeEventName) && m.a(this.eventTitle, that.eventTitle) && m.a(this.eventVenue, that.eventVenue) && m.a(this.eventQrCode, that.eventQrCode) && m.a(this.eventOtherDetails, that.eventOtherDetails) && m.a(this.recordsDonorNames, that.recordsDonorNames) && m.a(this.minimumAmountForRecord, that.minimumAmountForRecord) && m.a(this.hasCashRefund, that.hasCashRefund)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SubmitDonationAnswersParams(Boolean isCharitableInstitution, Boolean isOneTimeEvent, org.threeten.bp.k oneTimeEventStartDate, org.threeten.bp.k oneTimeEventEndDate, String oneTimeEventName, String eventTitle, String eventVenue, String eventQrCode, String eventOtherDetails, Boolean recordsDonorNames, BigDecimal minimumAmountForRecord, Boolean hasCashRefund) {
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
    private final org.threeten.bp.k oneTimeEventStartDate;
    private final org.threeten.bp.k oneTimeEventEndDate;
    private final String oneTimeEventName;
    private final String eventTitle;
    private final String eventVenue;
    private final String eventQrCode;
    private final String eventOtherDetails;
    private final Boolean recordsDonorNames;
    private final BigDecimal minimumAmountForRecord;
    private final Boolean hasCashRefund;
    public static final SubmitDonationAnswersParams.Companion Companion = new SubmitDonationAnswersParams.Companion((g_2)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
