/*
 * Mutable holder of two strings, a redirect URI and a result, with plain getters and setters; both
 * fields start null.
 */
package com.brabeto.mpcore.pojo.merchant;

public class AcceptLinkageResultVo {
	private String redirectUri;
	private String result;
	
	public String getRedirectUri() {
		return redirectUri;
	}
	
	public String getResult() {
		return result;
	}
	
	public void setRedirectUri(String redirectUri) {
		this.redirectUri = redirectUri;
	}
	
	public void setResult(String result) {
		this.result = result;
	}
}
