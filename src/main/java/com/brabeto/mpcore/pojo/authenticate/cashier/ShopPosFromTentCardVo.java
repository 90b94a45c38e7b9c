/*
 * Plain bean of five fields naming where a cashier works. The three ids are boxed Longs, so each
 * may be null when absent, and the two names are free text.
 */
package com.brabeto.mpcore.pojo.authenticate.cashier;

/**
 * The merchant, shop and POS a cashier signed in to from a tent card.
 */
public class ShopPosFromTentCardVo {

    /**
     * merchantId is the one field that ShopPosVo lacks, and this class has no default flag.
     */
    private Long merchantId;
    private Long shopId;
    private String shopName;
    private Long posId;
    private String posName;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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
}
