/*
 * Carries a reset-password reply: an activation code prefix string, null until set, and an int
 * wait in seconds before the next request, 0 until set.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class ResetPasswordActivationCodePojo {

	private String actCodePrefix;
	private int nextRequestWaitSec;

	public String getActCodePrefix() {
		return actCodePrefix;
	}

	public int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	public void setActCodePrefix(String actCodePrefix) {
		this.actCodePrefix = actCodePrefix;
	}

	public void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}

}
