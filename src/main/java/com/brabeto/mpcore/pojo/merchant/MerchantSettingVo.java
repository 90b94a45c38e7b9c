/*
 * Holds six on/off merchant settings as boxed Booleans, each null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

public class MerchantSettingVo {

	private Boolean allowAutoSett;
	private Boolean allowMertRef;
	private Boolean allowRemarks;
	private Boolean allowTips;
	private Boolean tipsRoundDol;
	private Boolean tipsRoundTen;

	public Boolean getAllowMertRef() {
		return this.allowMertRef;
	}

	public Boolean getAllowRemarks() {
		return this.allowRemarks;
	}

	public Boolean getAllowTips() {
		return this.allowTips;
	}

	public Boolean getTipsRoundDol() {
		return this.tipsRoundDol;
	}

	public Boolean getTipsRoundTen() {
		return this.tipsRoundTen;
	}

	public Boolean isAllowAutoSett() {
		return this.allowAutoSett;
	}

	/**
	 * Takes a primitive boolean, so this setter and setAllowMertRef can never store null, and
	 * passing a null Boolean fails with NullPointerException on unboxing; the other setters accept
	 * Boolean and can reset their field to null.
	 */
	public void setAllowAutoSett(boolean allowAutoSett) {
		this.allowAutoSett = allowAutoSett;
	}

	public void setAllowMertRef(boolean allowMertRef) {
		this.allowMertRef = allowMertRef;
	}

	public void setAllowRemarks(Boolean allowRemarks) {
		this.allowRemarks = allowRemarks;
	}

	public void setAllowTips(Boolean allowTips) {
		this.allowTips = allowTips;
	}

	public void setTipsRoundDol(Boolean tipsRoundDol) {
		this.tipsRoundDol = tipsRoundDol;
	}

	public void setTipsRoundTen(Boolean tipsRoundTen) {
		this.tipsRoundTen = tipsRoundTen;
	}

}
