/*
 * Groups a list of LinkageVo entries with a token string and returns both exactly as stored.
 */
package com.brabeto.mpcore.pojo.merchant;

import java.util.ArrayList;
import java.util.List;

public class LinkageSummaryVo {

	/**
	 * Starts as an empty ArrayList, so getLinkageVoList returns a non-null list until
	 * setLinkageVoList replaces it, possibly with null.
	 */
	private List<LinkageVo> linkageVoList = new ArrayList<LinkageVo>();
	private String mertAccToken;

	public List<LinkageVo> getLinkageVoList() {
		return this.linkageVoList;
	}

	public String getMertAccToken() {
		return this.mertAccToken;
	}

	public void setLinkageVoList(List<LinkageVo> linkageVoList) {
		this.linkageVoList = linkageVoList;
	}

	public void setMertAccToken(String mertAccToken) {
		this.mertAccToken = mertAccToken;
	}
}
