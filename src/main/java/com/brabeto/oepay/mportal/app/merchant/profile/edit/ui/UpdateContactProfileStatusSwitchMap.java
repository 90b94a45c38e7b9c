/*
 * Maps each UpdateContactProfileStatus constant to a fixed case number from 1 to 7, so a switch
 * can branch on these numbers instead of on raw ordinals.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.mpcore.pojo.merchant.profile.UpdateContactProfileStatus;

// Ordinal lookup table for switching over UpdateContactProfileStatus.
public final class UpdateContactProfileStatusSwitchMap {
    /**
     * The array is sized from the enum when the class loads, so it has one slot per current
     * constant. Any constant not set below keeps 0, which matches none of the cases 1 to 7.
     */
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus = new int[UpdateContactProfileStatus.values().length];

    static {
        // Ordinals are read at run time, so reordering the enum changes only which slot is
        // written, not the case number stored in it.
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_NEW_PHONE.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_PASSWORD.ordinal()] = 2;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_OLD_EMAIL.ordinal()] = 3;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.VERIFY_NEW_EMAIL.ordinal()] = 4;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.NONE.ordinal()] = 5;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.APPROVED.ordinal()] = 6;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$profile$UpdateContactProfileStatus[UpdateContactProfileStatus.CANCELLED.ordinal()] = 7;
    }
}
