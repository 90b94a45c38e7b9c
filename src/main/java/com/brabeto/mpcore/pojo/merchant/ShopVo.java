/*
 * Describes one shop by id and name, with opening and closing hours as unchecked strings and a
 * nullable Boolean default flag. Every field starts null.
 */
package com.brabeto.mpcore.pojo.merchant;

public class ShopVo {
	private String closeHr;
	/**
	 * The accessors are named getDefault and setDefault, so bean-style binding sees a property
	 * named default.
	 */
	private Boolean isDefault;
	private String openHr;
	private Long shopId;
	private String shopName;

	public String getCloseHr() {
		return closeHr;
	}

	public Boolean getDefault() {
		return isDefault;
	}

	public String getOpenHr() {
		return openHr;
	}

	public Long getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public void setCloseHr(String closeHr) {
		this.closeHr = closeHr;
	}

	public void setDefault(Boolean aDefault) {
		isDefault = aDefault;
	}

	public void setOpenHr(String openHr) {
		this.openHr = openHr;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
}
