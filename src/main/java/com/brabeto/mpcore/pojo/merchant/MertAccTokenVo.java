/*
 * Pairs a token string with its timeout time. Both are plain strings with no parsing or
 * validation, and both are null until set.
 */
package com.brabeto.mpcore.pojo.merchant;

public class MertAccTokenVo {
	private String mertAccToken;
	private String timeoutTime;

	public String getMertAccToken() {
		return mertAccToken;
	}

	public String getTimeoutTime() {
		return timeoutTime;
	}

	public void setMertAccToken(String mertAccToken) {
		this.mertAccToken = mertAccToken;
	}

	public void setTimeoutTime(String timeoutTime) {
		this.timeoutTime = timeoutTime;
	}
}
