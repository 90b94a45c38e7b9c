/*
 * A lookup table indexed by OwletError.ErrorCode ordinal: SessionInvalidError's slot holds 1 and
 * every other code's slot holds 0.
 */
package com.brabeto.oepay.mportal.request;

import com.brabeto.mpcore.base.error.OwletError;

public final class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$brabeto$mpcore$base$error$OwletError$ErrorCode = new int[OwletError.ErrorCode.values().length];

    static {
        $SwitchMap$com$brabeto$mpcore$base$error$OwletError$ErrorCode[OwletError.ErrorCode.SessionInvalidError.ordinal()] = 1;
    }
}
