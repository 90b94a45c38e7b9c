/*
 * Holds the outcome of submitting merchant registration data: a reference code, the registration
 * stage, extra info strings and an optional deadline date. Companion.fromPojo builds it from the
 * server response, matching the job status to a RegistrationStage by name and parsing the deadline
 * with the given DateTimeFormatHelper. equals, hashCode and toString all cover the same four
 * fields, so results with equal fields compare and hash alike.
 */
package com.brabeto.oepay.mportal.registration.data;

import com.brabeto.mpcore.pojo.authenticate.RegSendMerchantRegInfoPojo;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.registration2.RegistrationStage;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.threeten.bp.LocalDate;

public final class RegistrationResult {

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    private final List<String> additionalInfo;
    private final LocalDate eddDeadline;
    private final Long referenceCode;
    private final RegistrationStage registrationState;

    /**
     * Any argument may be null. The list is stored as given rather than copied, so later changes
     * to it show through getAdditionalInfo.
     */
    public RegistrationResult(Long long1, RegistrationStage registrationstage, List<String> list, LocalDate k1) {
        referenceCode = long1;
        registrationState = registrationstage;
        additionalInfo = list;
        eddDeadline = k1;
    }

    public final List<String> getAdditionalInfo() {
        return additionalInfo;
    }

    public final LocalDate getEddDeadline() {
        return eddDeadline;
    }

    public final Long getReferenceCode() {
        return referenceCode;
    }

    public final RegistrationStage getRegistrationState() {
        return registrationState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RegistrationResult) {
            com.brabeto.oepay.mportal.registration.data.RegistrationResult registrationresult = (com.brabeto.oepay.mportal.registration.data.RegistrationResult)obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so results
            // match only when all four fields match.
            return kotlin.jvm.internal.Intrinsics.areEqual(referenceCode, registrationresult.referenceCode) && kotlin.jvm.internal.Intrinsics.areEqual(registrationState, registrationresult.registrationState) && kotlin.jvm.internal.Intrinsics.areEqual(additionalInfo, registrationresult.additionalInfo) && kotlin.jvm.internal.Intrinsics.areEqual(eddDeadline, registrationresult.eddDeadline);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes as ((h1*31 + h2)*31 + h3)*31 + h4, using 0 for any null
        // field. For referenceCode 5L and the rest null, that gives 5*31=155, then 4805, then
        // 148955.
        int i;
        int j;
        int i1 = 0;
        if (referenceCode != null)
            i = referenceCode.hashCode();
        else
            i = 0;
        j = i * 31;
        if (registrationState != null)
            i = registrationState.hashCode();
        else
            i = 0;
        j = (j + i) * 31;
        if (additionalInfo != null)
            i = additionalInfo.hashCode();
        else
            i = 0;
        j = (j + i) * 31;
        if (eddDeadline != null)
            i = eddDeadline.hashCode();
        else
            i = i1;
        return j + i;
    }

    @Override
    public String toString() {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("RegistrationResult(referenceCode=");
        stringbuilder.append(referenceCode);
        stringbuilder.append(", registrationState=");
        stringbuilder.append(registrationState);
        stringbuilder.append(", additionalInfo=");
        stringbuilder.append(additionalInfo);
        stringbuilder.append(", eddDeadline=");
        stringbuilder.append(eddDeadline);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public static final class Companion {

        public final RegistrationResult fromPojo(RegSendMerchantRegInfoPojo regsendmerchantreginfopojo, DateTimeFormatHelper dateParser) {
            // getRefCode yields a primitive long, so a result from fromPojo always has a non-null
            // referenceCode.
            long l = regsendmerchantreginfopojo.getRefCode();
            List<String> addInfo = regsendmerchantreginfopojo.getAddInfo();
            // Null entries in the info list are dropped and the rest are copied into a new mutable
            // list, so the result does not share the response's list.
            List list = kotlin.collections.CollectionsKt.toMutableList(kotlin.collections.CollectionsKt.filterNotNull(addInfo));
            String s = regsendmerchantreginfopojo.getJobStatus();
            com.brabeto.oepay.mportal.registration2.RegistrationStage aregistrationstage1[] = RegistrationStage.values();
            com.brabeto.oepay.mportal.registration2.RegistrationStage registrationstage = null;
            com.brabeto.oepay.mportal.registration2.RegistrationStage registrationstage1 = RegistrationStage.NONE;
            int i = aregistrationstage1.length;
            int j = 0;
            // the job status names the stage; unknown names fall back to NONE
            while (j < i) {
                // Matching is exact and case-sensitive on the constant name. A null job status
                // matches no constant and so also yields NONE.
                if (kotlin.jvm.internal.Intrinsics.areEqual(aregistrationstage1[j].name(), s)) {
                    registrationstage = aregistrationstage1[j];
                    break;
                }
                j++;
            }
            if (registrationstage != null)
                registrationstage1 = registrationstage;
            // A missing deadline gives a null eddDeadline; only a present string is passed to
            // parseLocalDate.
            s = regsendmerchantreginfopojo.getEddDeadlineDate();
            if (s != null)
                return new RegistrationResult(l, registrationstage1, list, dateParser.parseLocalDate(s));
            else
                return new RegistrationResult(l, registrationstage1, list, ((LocalDate) (null)));
        }

        private Companion() {
        }

        /**
         * This is the only constructor callable from outside. It delegates to the private one and
         * backs the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }
}
