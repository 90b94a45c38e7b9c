/*
 * Holds one shop's transaction count and total value with no date field, so whatever span the
 * totals cover is not recorded in the object. Fields are package-private and start null.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.math.BigDecimal;

public class SpecShopTxnSummaryInPeriodVo {
    Long shopId;
    String shopName;
    Long txnTotalCount;
    /**
     * BigDecimal keeps the total exact, unlike the Double total in ShopTxnSummaryByDateVo.
     */
    BigDecimal txnTotalValue;

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public Long getTxnTotalCount() {
        return txnTotalCount;
    }

    public BigDecimal getTxnTotalValue() {
        return txnTotalValue;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTxnTotalCount(Long txnTotalCount) {
        this.txnTotalCount = txnTotalCount;
    }

    public void setTxnTotalValue(BigDecimal txnTotalValue) {
        this.txnTotalValue = txnTotalValue;
    }
}
