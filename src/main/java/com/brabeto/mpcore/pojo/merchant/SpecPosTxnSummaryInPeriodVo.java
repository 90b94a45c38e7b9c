/*
 * Plain bean holding a count and a total for one POS, both boxed, so each is null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

/**
 * Totals for one POS over a period.
 */
public class SpecPosTxnSummaryInPeriodVo {

    private Long txnTotalCount;
    /**
     * Here the total is a Double, not a BigDecimal.
     */
    private Double txnTotalValue;

    public Long getTxnTotalCount() {
        return txnTotalCount;
    }

    public void setTxnTotalCount(Long txnTotalCount) {
        this.txnTotalCount = txnTotalCount;
    }

    public Double getTxnTotalValue() {
        return txnTotalValue;
    }

    public void setTxnTotalValue(Double txnTotalValue) {
        this.txnTotalValue = txnTotalValue;
    }
}
