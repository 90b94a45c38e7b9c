/*
 * Plain bean carrying one shop id as a boxed Long, which is null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

/**
 * The id of a newly added shop.
 */
public class CreateShopResult {

    private Long shopId;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
