/*
 * Describes one shop's address lines, opening hours, ids and default flag, together with its POS
 * terminals in resultList. Hours and address lines are plain strings with no format checks.
 * resultList starts empty, so the getter returns an empty list on a fresh object.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class PosListVo {
	private String addLine1;
	private String addLine2;
	private String addLine3;
	private String closeHr;
	/**
	 * A Boolean wrapper, so the flag can be null as well as true or false. Its accessors are
	 * getDefault and setDefault, so JavaBeans-style binding sees a property named default rather
	 * than isDefault.
	 */
	private Boolean isDefault;
	private Long mertId;
	private String openHr;
	private List<PosVo> resultList = new ArrayList<PosVo>();
	private Long shopId;

	public String getAddLine1() {
		return addLine1;
	}

	public String getAddLine2() {
		return addLine2;
	}

	public String getAddLine3() {
		return addLine3;
	}

	public String getCloseHr() {
		return closeHr;
	}

	public Boolean getDefault() {
		return isDefault;
	}

	public Long getMertId() {
		return mertId;
	}

	public String getOpenHr() {
		return openHr;
	}

	public List<PosVo> getResultList() {
		return resultList;
	}

	public Long getShopId() {
		return shopId;
	}

	public void setAddLine1(String addLine1) {
		this.addLine1 = addLine1;
	}

	public void setAddLine2(String addLine2) {
		this.addLine2 = addLine2;
	}

	public void setAddLine3(String addLine3) {
		this.addLine3 = addLine3;
	}

	public void setCloseHr(String closeHr) {
		this.closeHr = closeHr;
	}

	public void setDefault(Boolean aDefault) {
		isDefault = aDefault;
	}

	public void setMertId(Long mertId) {
		this.mertId = mertId;
	}

	public void setOpenHr(String openHr) {
		this.openHr = openHr;
	}

	public void setResultList(List<PosVo> resultList) {
		this.resultList = resultList;
	}

	public void setShopId(Long shopId) {
		this.shopId = shopId;
	}
}
