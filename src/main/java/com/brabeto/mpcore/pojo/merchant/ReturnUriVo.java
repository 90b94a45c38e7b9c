/*
 * Holds one return URI string behind final accessors that subclasses cannot override.
 */
package com.brabeto.mpcore.pojo.merchant;

public class ReturnUriVo {

	private String fullReturnUri;

	public final String getFullReturnUri() {
		return fullReturnUri;
	}

	public final void setFullReturnUri(String fullReturnUri) {
		this.fullReturnUri = fullReturnUri;
	}
}
