/*
 * Carries a device authorization code reply: the code prefix string and the seconds to wait before
 * requesting again. Plain accessors store and return both unchanged.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class ResponseDeviceAuthorizationCodePojo {

	private String deviceAuthCodePrefix;
	private int nextRequestWaitSec;

	public String getDeviceAuthCodePrefix() {
		return deviceAuthCodePrefix;
	}

	public int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	public void setDeviceAuthCodePrefix(String deviceAuthCodePrefix) {
		this.deviceAuthCodePrefix = deviceAuthCodePrefix;
	}

	public void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}
}
