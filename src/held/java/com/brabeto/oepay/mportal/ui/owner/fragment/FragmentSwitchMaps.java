/*
 * Holds lookup tables that turn the ordinal of a linkage request status or an accept result status
 * into a small case number from 1 to 4, so a switch over either enum can branch on fixed integers.
 * Both tables are filled once, when the class is first loaded.
 */
package com.brabeto.oepay.mportal.ui.owner.fragment;

import com.brabeto.oepay.mportal.remote.api.model.owner.linkage.LinkageAcceptResult;
import com.brabeto.oepay.mportal.linkage.accept.LinkageRequestInfo;

// Switch indices for the linkage status enums
public final class FragmentSwitchMaps {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index. Any constant not set
     * below keeps the value 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageRequestInfo$Status = new int[LinkageRequestInfo.Status.values().length];
    /**
     * Assigned in the static block, because it is final and has no initializer.
     */
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status;

    static {
        // For example, REQUEST_PENDING maps to 1 and LINKAGE_EXISTS maps to 4, whatever their
        // ordinals are.
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageRequestInfo$Status[LinkageRequestInfo.Status.REQUEST_PENDING.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageRequestInfo$Status[LinkageRequestInfo.Status.REQUEST_TIMEOUT.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageRequestInfo$Status[LinkageRequestInfo.Status.REQUEST_ALREADY_SUCCESS.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageRequestInfo$Status[LinkageRequestInfo.Status.LINKAGE_EXISTS.ordinal()] = 4;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status = new int[LinkageAcceptResult.Status.values().length];
        // Uses the same numbering as the other table for the shared names REQUEST_TIMEOUT,
        // REQUEST_ALREADY_SUCCESS and LINKAGE_EXISTS. Only the first case differs: LINKAGE_ACCEPT
        // here, REQUEST_PENDING there.
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status[LinkageAcceptResult.Status.LINKAGE_ACCEPT.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status[LinkageAcceptResult.Status.REQUEST_TIMEOUT.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status[LinkageAcceptResult.Status.REQUEST_ALREADY_SUCCESS.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$remote$api$model$owner$linkage$LinkageAcceptResult$Status[LinkageAcceptResult.Status.LINKAGE_EXISTS.ordinal()] = 4;
    }
}
