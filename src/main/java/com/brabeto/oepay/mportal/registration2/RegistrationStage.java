/*
 * Lists the stages a registration passes through and groups them with predicates. Each predicate
 * fills an array of stages and passes it, along with this stage, to an EnumExtensionsKt helper.
 * The groups overlap: SET_EDD_QA and PENDING_EDD_QA are both in the server-QA group and the result
 * group, and SET_CONTACT_INFO is in both the server-QA group and the review group. ordinal() and
 * values() follow the declaration order.
 */
package com.brabeto.oepay.mportal.registration2;

import com.brabeto.oepay.mportal.extensions.EnumExtensionsKt;

public enum RegistrationStage {
    NONE,
    VERIFY_PHONE,
    VERIFY_EMAIL,
    SET_QA_INFO,
    UPLOAD_BR,
    UPLOAD_IRD_DOC,
    UPLOAD_BANK_DOC,
    SET_MERT_PROFILE,
    SET_BO,
    SET_BANK_ACC,
    SET_CONTACT_INFO,
    REVIEW,
    PENDING,
    APPROVED,
    REJECTED,
    REJECTED_DDA,
    CANCELLED,
    SET_EDD_QA,
    PENDING_EDD_QA,
    DECLINED;

    public final boolean isFillingStage() {
        // The array length must match the number of entries filled; a slot left unset would stay
        // null.
        RegistrationStage[] registrationStages = new RegistrationStage[10];
        registrationStages[0] = NONE;
        registrationStages[1] = VERIFY_PHONE;
        registrationStages[2] = VERIFY_EMAIL;
        registrationStages[3] = SET_QA_INFO;
        registrationStages[4] = UPLOAD_BR;
        registrationStages[5] = UPLOAD_IRD_DOC;
        registrationStages[6] = UPLOAD_BANK_DOC;
        registrationStages[7] = SET_MERT_PROFILE;
        registrationStages[8] = SET_BO;
        registrationStages[9] = SET_BANK_ACC;
        return EnumExtensionsKt.contains(this, registrationStages);
    }

    /**
     * Covers every stage from UPLOAD_BR on, except CANCELLED and DECLINED.
     */
    public final boolean isQaAvailableOnServer() {
        RegistrationStage[] registrationStages = new RegistrationStage[14];
        registrationStages[0] = UPLOAD_BR;
        registrationStages[1] = UPLOAD_IRD_DOC;
        registrationStages[2] = UPLOAD_BANK_DOC;
        registrationStages[3] = SET_MERT_PROFILE;
        registrationStages[4] = SET_BO;
        registrationStages[5] = SET_BANK_ACC;
        registrationStages[6] = SET_CONTACT_INFO;
        registrationStages[7] = REVIEW;
        registrationStages[8] = PENDING;
        registrationStages[9] = APPROVED;
        registrationStages[10] = REJECTED;
        registrationStages[11] = REJECTED_DDA;
        registrationStages[12] = SET_EDD_QA;
        registrationStages[13] = PENDING_EDD_QA;
        return EnumExtensionsKt.contains(this, registrationStages);
    }

    /**
     * CANCELLED and DECLINED appear here but not in the server-QA group.
     */
    public final boolean isResultStage() {
        RegistrationStage[] registrationStages = new RegistrationStage[8];
        registrationStages[0] = SET_EDD_QA;
        registrationStages[1] = PENDING_EDD_QA;
        registrationStages[2] = PENDING;
        registrationStages[3] = REJECTED;
        registrationStages[4] = REJECTED_DDA;
        registrationStages[5] = APPROVED;
        registrationStages[6] = CANCELLED;
        registrationStages[7] = DECLINED;
        return EnumExtensionsKt.contains(this, registrationStages);
    }

    public final boolean isReviewStage() {
        RegistrationStage[] registrationStages = new RegistrationStage[2];
        registrationStages[0] = SET_CONTACT_INFO;
        registrationStages[1] = REVIEW;
        return EnumExtensionsKt.contains(this, registrationStages);
    }

    public final boolean shouldFetchQaUponResume() {
        RegistrationStage[] registrationStages = new RegistrationStage[2];
        registrationStages[0] = PENDING;
        registrationStages[1] = APPROVED;
        // Combines the server-QA check with EnumExtensionsKt.notContains over PENDING and
        // APPROVED, both of which are in the server-QA group.
        return isQaAvailableOnServer() && EnumExtensionsKt.notContains(this, registrationStages);
    }
}
