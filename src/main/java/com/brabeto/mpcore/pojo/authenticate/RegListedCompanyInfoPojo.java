/*
 * Holds a stock code and a stock market id as nullable fields with plain accessors.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegListedCompanyInfoPojo {
    String stockCode;
    /**
     * Boxed, so null means the id was never set.
     */
    Integer stockMarketId;

    public String getStockCode() {
        return stockCode;
    }

    public Integer getStockMarketId() {
        return stockMarketId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockMarketId(Integer stockMarketId) {
        this.stockMarketId = stockMarketId;
    }
}
