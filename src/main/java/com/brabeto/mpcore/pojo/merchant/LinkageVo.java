/*
 * Pairs a linkage id with a partner name; both are nullable and read back exactly as set.
 */
package com.brabeto.mpcore.pojo.merchant;

public class LinkageVo {

	private Long linkageId;
	private String partnerName;

	public Long getLinkageId() {
		return this.linkageId;
	}

	public String getPartnerName() {
		return this.partnerName;
	}

	public void setLinkageId(Long linkageId) {
		this.linkageId = linkageId;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}
}
