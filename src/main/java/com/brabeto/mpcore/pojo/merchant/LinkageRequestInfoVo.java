/*
 * Holds four values that describe a linkage request: a partner id and name, a redirect URI and a
 * result string, each read and written unchanged through plain accessors.
 */
package com.brabeto.mpcore.pojo.merchant;

public class LinkageRequestInfoVo {

	private Long partnerId;
	private String partnerName;
	/**
	 * Stored as a plain string; nothing here parses it or checks it as a URI.
	 */
	private String redirectUri;
	private String result;

	public Long getPartnerId() {
		return this.partnerId;
	}

	public String getPartnerName() {
		return this.partnerName;
	}

	public String getRedirectUri() {
		return this.redirectUri;
	}

	public String getResult() {
		return this.result;
	}

	public void setPartnerId(Long partnerId) {
		this.partnerId = partnerId;
	}

	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	public void setRedirectUri(String redirectUri) {
		this.redirectUri = redirectUri;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
