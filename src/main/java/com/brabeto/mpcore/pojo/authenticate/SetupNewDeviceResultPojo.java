/*
 * Holds the result of setting up a new device: whether an auth code is required, an auth string,
 * the device token and its id, a wait in seconds, and the merchant id and name. All of these go
 * through plain accessors.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class SetupNewDeviceResultPojo {

	/**
	 * This primitive boolean is read through isAuthCodeRequired and is false when never set.
	 */
	boolean authCodeRequired;
	String authString;
	String deviceToken;
	/**
	 * Primitive ids default to 0, so an unset deviceTokenId or merchantId reads as 0, not null.
	 */
	long deviceTokenId;
	int nextRequestWaitSec;
	long merchantId;
	String merchantName;

	public String getAuthString() {
		return authString;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public long getDeviceTokenId() {
		return deviceTokenId;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	public boolean isAuthCodeRequired() {
		return authCodeRequired;
	}

	public void setAuthCodeRequired(boolean authCodeRequired) {
		this.authCodeRequired = authCodeRequired;
	}

	public void setAuthString(String authString) {
		this.authString = authString;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceTokenId(long deviceTokenId) {
		this.deviceTokenId = deviceTokenId;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}
}
