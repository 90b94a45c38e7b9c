/*
 * Maps each registration stage to a fixed integer from 1 to 7. A switch can then branch on int
 * cases that do not depend on the enum's declaration order.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.registration2.RegistrationStage;

/* Switch indices for the values of RegistrationStage. */
public final class RegistrationStatusMapping {
    /**
     * The array is indexed by ordinal and sized to every stage. A stage not assigned below keeps
     * 0, which matches no case and falls through to the default branch.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage = new int[RegistrationStage.values().length];

    static {
        // Values run from NONE as 1 through APPROVED as 7; reordering the enum moves only the
        // slots, not the values.
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.NONE.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.PENDING.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.REJECTED.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.REJECTED_DDA.ordinal()] = 4;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.SET_EDD_QA.ordinal()] = 5;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.PENDING_EDD_QA.ordinal()] = 6;
        $SwitchMap$com$brabeto$oepay$mportal$model$registration$RegistrationStage[RegistrationStage.APPROVED.ordinal()] = 7;
    }
}
