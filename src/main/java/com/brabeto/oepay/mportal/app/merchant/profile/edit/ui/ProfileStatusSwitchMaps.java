/*
 * Two tables map each UpdateContactProfileStatus constant by ordinal to the case numbers 1 to 7,
 * in the order NONE, VERIFY_NEW_PHONE, VERIFY_PASSWORD, VERIFY_OLD_EMAIL, VERIFY_NEW_EMAIL,
 * APPROVED, CANCELLED. A switch looks up the status's ordinal and jumps on the stored number.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;

// Ordinal lookup tables used by switch statements over UpdateContactProfileStatus.
public final class ProfileStatusSwitchMaps {
    /**
     * Sized from values().length, so any constant added to the enum gets a slot that holds 0,
     * which matches no case number.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus = new int[UpdateContactProfileStatus.values().length];
    /**
     * A second table with the same mapping under its own name. Its array is created inside the
     * static block rather than at declaration.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$;

    static {
        // Example: VERIFY_OLD_EMAIL stores 4 at its ordinal, so a switch reading
        // table[VERIFY_OLD_EMAIL.ordinal()] takes its fourth case, whatever that ordinal is.
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.NONE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_NEW_PHONE.ordinal()] = 2;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_PASSWORD.ordinal()] = 3;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_OLD_EMAIL.ordinal()] = 4;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_NEW_EMAIL.ordinal()] = 5;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.APPROVED.ordinal()] = 6;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.CANCELLED.ordinal()] = 7;
        // Filled with the same seven numbers as the first table; a switch reading this table
        // relies on exactly these values.
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$ = new int[UpdateContactProfileStatus.values().length];
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.NONE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.VERIFY_NEW_PHONE.ordinal()] = 2;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.VERIFY_PASSWORD.ordinal()] = 3;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.VERIFY_OLD_EMAIL.ordinal()] = 4;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.VERIFY_NEW_EMAIL.ordinal()] = 5;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.APPROVED.ordinal()] = 6;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus$[UpdateContactProfileStatus.CANCELLED.ordinal()] = 7;
    }
}
