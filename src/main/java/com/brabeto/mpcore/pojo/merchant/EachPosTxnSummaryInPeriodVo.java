/*
 * Plain bean for one row of a per-POS summary: the shop and POS ids, the POS name, a transaction
 * count and a total value.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

/**
 * Totals for one POS of a shop over a period.
 */
public class EachPosTxnSummaryInPeriodVo {

    private Long shopId;
    private Long posId;
    private String posName;
    private Long txnTotalCount;
    /**
     * BigDecimal keeps the total in exact decimal form. The count is a separate boxed Long, and
     * either may be null.
     */
    private BigDecimal txnTotalValue;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getPosId() {
        return posId;
    }

    public void setPosId(Long posId) {
        this.posId = posId;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public Long getTxnTotalCount() {
        return txnTotalCount;
    }

    public void setTxnTotalCount(Long txnTotalCount) {
        this.txnTotalCount = txnTotalCount;
    }

    public BigDecimal getTxnTotalValue() {
        return txnTotalValue;
    }

    public void setTxnTotalValue(BigDecimal txnTotalValue) {
        this.txnTotalValue = txnTotalValue;
    }
}
