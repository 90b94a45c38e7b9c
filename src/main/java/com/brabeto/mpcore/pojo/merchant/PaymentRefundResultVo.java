/*
 * Holds a single response-code string, null until set, with no mapping to any meaning.
 */
package com.brabeto.mpcore.pojo.merchant;

public class PaymentRefundResultVo {
	String responseCode;

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
}
