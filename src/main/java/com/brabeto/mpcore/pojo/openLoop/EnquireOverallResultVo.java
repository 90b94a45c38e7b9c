/*
 * Mutable holder for one overall enquiry result: an amount, an id and a status from
 * EnquireOverallStatus. All fields start null, and the setters store values without checks.
 */
package com.brabeto.mpcore.pojo.openLoop;

import java.math.BigDecimal;

public class EnquireOverallResultVo {
    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    private BigDecimal txnAmt;
    private Long openLoopId;
    private EnquireOverallStatus status;

    public Long getOpenLoopId() {
        return openLoopId;
    }

    public EnquireOverallStatus getStatus() {
        return status;
    }

    public BigDecimal getTxnAmt() {
        return txnAmt;
    }

    public void setOpenLoopId(Long openLoopId) {
        this.openLoopId = openLoopId;
    }

    public void setStatus(EnquireOverallStatus status) {
        this.status = status;
    }

    public void setTxnAmt(BigDecimal txnAmt) {
        this.txnAmt = txnAmt;
    }

    @Override
    public String toString() {
        return "EnquireOverallResultVo{" +
                "txnAmt=" + txnAmt +
                ", openLoopId=" + openLoopId +
                ", status=" + status +
                '}';
    }
}
