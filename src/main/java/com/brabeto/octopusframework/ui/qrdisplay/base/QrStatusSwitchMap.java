package com.brabeto.octopusframework.ui.qrdisplay.base;

import com.brabeto.octopusframework.ui.qrdisplay.data.remote.PaymentStatusResult;

/**
 * Statuses not listed keep 0, so a switch over this table takes its default branch for them.
 */
public final class QrStatusSwitchMap {
    // Maps each payment status ordinal to the case index used when switching on the status.
    public static final int[] STATUS_SWITCH_MAP = new int[PaymentStatusResult.Status.values().length];

    static {
        STATUS_SWITCH_MAP[PaymentStatusResult.Status.SUCCESS.ordinal()] = 1;
        STATUS_SWITCH_MAP[PaymentStatusResult.Status.PENDING.ordinal()] = 2;
        STATUS_SWITCH_MAP[PaymentStatusResult.Status.CANCELLED.ordinal()] = 3;
        STATUS_SWITCH_MAP[PaymentStatusResult.Status.NOTFOUND.ordinal()] = 4;
    }
}
