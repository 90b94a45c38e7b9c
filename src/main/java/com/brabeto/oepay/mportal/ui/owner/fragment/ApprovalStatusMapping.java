/*
 * A static initializer fills a lookup array with one slot per RegistrationStage. The APPROVED slot
 * holds 1, the NONE slot holds 2, and every other stage keeps the default 0.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;

// Ordinal-to-case table for switches over RegistrationStage.
public final class ApprovalStatusMapping {
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$registration$data$RegistrationStage = new int[RegistrationStage.values().length];

    static {
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$RegistrationStage[RegistrationStage.APPROVED.ordinal()] = 1;
        // A stage added to the enum grows the array on its own, but its slot stays 0.
        $SwitchMap$com$brabeto$oepay$mportal$registration$data$RegistrationStage[RegistrationStage.NONE.ordinal()] = 2;
    }
}
