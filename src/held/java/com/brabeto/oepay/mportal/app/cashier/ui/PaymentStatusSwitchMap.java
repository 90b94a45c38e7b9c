/*
 * Holds two lookup tables, indexed by enum ordinal, that turn CardPaymentStatus and NfcState
 * constants into small case numbers starting at 1, so a switch can branch on the number.
 */
package com.brabeto.oepay.mportal.app.cashier.ui;

import com.brabeto.mpcore.pojo.card.CardPaymentStatus;
import com.brabeto.oepay.mportal.nfc.NfcState;

public final class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$card$CardPaymentStatus = new int[CardPaymentStatus.values().length];
    public static final int[] $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState;

    static {
        // Example: the slot at RETRY's ordinal holds 2. Any constant not listed keeps the default
        // 0, so a switch on it matches none of these cases.
        $SwitchMap$com$brabeto$mpcore$pojo$card$CardPaymentStatus[CardPaymentStatus.INITIAL.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$card$CardPaymentStatus[CardPaymentStatus.RETRY.ordinal()] = 2;
        $SwitchMap$com$brabeto$mpcore$pojo$card$CardPaymentStatus[CardPaymentStatus.FAIL.ordinal()] = 3;
        // The NfcState table is sized from NfcState.values() here, so adding a constant enlarges
        // the table, and its slot stays 0 until it is listed.
        $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState = new int[NfcState.values().length];
        $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState[NfcState.ON.ordinal()] = 1;
        $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState[NfcState.TURNING_ON.ordinal()] = 2;
        $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState[NfcState.OFF.ordinal()] = 3;
        $SwitchMap$com$brabeto$oepay$mportal$nfc$NfcState[NfcState.TURNING_OFF.ordinal()] = 4;
    }
}
