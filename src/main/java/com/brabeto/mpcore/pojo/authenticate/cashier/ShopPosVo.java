/*
 * Plain bean for one shop and POS pair in a list, holding the ids, the names and a flag for the
 * default entry.
 */
package com.brabeto.mpcore.pojo.authenticate.cashier;

/**
 * One POS of a shop, as listed by getShopPosList.
 */
public class ShopPosVo {

    private Long shopId;
    private String shopName;
    private Long posId;
    private String posName;
    /**
     * The field is isDefault, but its accessors are getDefault and setDefault. As a boxed Boolean,
     * it is null when not given.
     */
    private Boolean isDefault;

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
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        this.isDefault = aDefault;
    }
}
