package com.brabeto.oepay.mportal.core.network;

import com.brabeto.mpcore.base.error.OwletError;

/**
 * Maps Owlet error codes to switch case indexes.
 */
public final class OwletErrorSwitchMap {
    public static final int[] ERROR_CODE_SWITCH_MAP = new int[OwletError.ErrorCode.values().length];

    static {
        // Every other code keeps the default 0, so only SessionInvalidError maps to case 1.
        ERROR_CODE_SWITCH_MAP[OwletError.ErrorCode.SessionInvalidError.ordinal()] = 1;
    }
}
