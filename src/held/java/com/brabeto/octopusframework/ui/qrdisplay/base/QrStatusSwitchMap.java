package com.brabeto.octopusframework.ui.qrdisplay.base;

import com.brabeto.octopusframework.ui.qrdisplay.data.model.PaymentResult;

/**
 * Statuses not listed keep 0, so a switch over this table takes its default branch for them.
 */
public final class QrStatusSwitchMap {
    // Maps each payment status ordinal to the case index used when switching on the status.
    public static final int[] STATUS_SWITCH_MAP = new int[PaymentResult.Status.values().length];

    static {
        STATUS_SWITCH_MAP[PaymentResult.Status.SUCCESS.ordinal()] = 1;
        STATUS_SWITCH_MAP[PaymentResult.Status.PENDING.ordinal()] = 2;
        STATUS_SWITCH_MAP[PaymentResult.Status.CANCELLED.ordinal()] = 3;
        STATUS_SWITCH_MAP[PaymentResult.Status.NOTFOUND.ordinal()] = 4;
    }
}
