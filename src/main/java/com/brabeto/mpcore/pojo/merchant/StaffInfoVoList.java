/*
 * Wraps a list of StaffInfoVo records so that it can be passed or returned as a single result
 * object.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Staff Info
 *
 *
 */
public class StaffInfoVoList {

	/**
	 * Starts as an empty list, so a new holder returns no records rather than null until
	 * setResultList replaces it.
	 */
	private List<StaffInfoVo> resultList = new ArrayList<StaffInfoVo>();

	public List<StaffInfoVo> getResultList() {
		return resultList;
	}

	public void setResultList(List<StaffInfoVo> resultList) {
		this.resultList = resultList;
	}

}
