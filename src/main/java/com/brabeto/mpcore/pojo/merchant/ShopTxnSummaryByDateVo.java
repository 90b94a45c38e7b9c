/*
 * Holds one shop's transaction count and total value for a business date. Fields are
 * package-private and start null, and the date is an unparsed string.
 */
package com.brabeto.mpcore.pojo.merchant;

public class ShopTxnSummaryByDateVo {
    Long shopId;
    String shopName;
    String txnBusinessDate;
    Long txnTotalCount;
    /**
     * Double rather than the BigDecimal used by the POS and merchant summaries, so a total such as
     * 0.1 plus 0.2 is held as a binary approximation.
     */
    Double txnTotalValue;

    public Long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getTxnBusinessDate() {
        return txnBusinessDate;
    }

    public Long getTxnTotalCount() {
        return txnTotalCount;
    }

    public Double getTxnTotalValue() {
        return txnTotalValue;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setTxnBusinessDate(String txnBusinessDate) {
        this.txnBusinessDate = txnBusinessDate;
    }

    public void setTxnTotalCount(Long txnTotalCount) {
        this.txnTotalCount = txnTotalCount;
    }

    public void setTxnTotalValue(Double txnTotalValue) {
        this.txnTotalValue = txnTotalValue;
    }
}
