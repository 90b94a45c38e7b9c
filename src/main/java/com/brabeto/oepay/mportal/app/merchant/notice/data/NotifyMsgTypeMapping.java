/*
 * Gives each NotifyMsgType constant a small case number through its ordinal: LOW, HIGH and ALERT
 * map to 1, 2 and 3, and the slot of any other constant stays 0.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.pojo.merchant.NotifyMsgVo;

// Ordinal lookup table for switching on NotifyMsgVo.NotifyMsgType.
public final class NotifyMsgTypeMapping {
    public static final int[] $SwitchMap$com$brabeto$mpcore$pojo$merchant$NotifyMsgVo$NotifyMsgType = new int[NotifyMsgVo.NotifyMsgType.values().length];

    static {
        // Filled once when the class initializes; because the array length follows values(), a new
        // constant only adds a slot left at 0.
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$NotifyMsgVo$NotifyMsgType[NotifyMsgVo.NotifyMsgType.LOW.ordinal()] = 1;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$NotifyMsgVo$NotifyMsgType[NotifyMsgVo.NotifyMsgType.HIGH.ordinal()] = 2;
        $SwitchMap$com$brabeto$mpcore$pojo$merchant$NotifyMsgVo$NotifyMsgType[NotifyMsgVo.NotifyMsgType.ALERT.ordinal()] = 3;
    }
}
