/*
 * Carries an email request result: an int sent indicator and the seconds to wait before another
 * request. Both read 0 when unset.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RequestActivationEmailPojo {

	int emailSent;
	int nextRequestWaitSec;

	public int getEmailSent() {
		return emailSent;
	}

	public int getNextRequestWaitSec() {
		return nextRequestWaitSec;
	}

	public void setEmailSent(int emailSent) {
		this.emailSent = emailSent;
	}

	public void setNextRequestWaitSec(int nextRequestWaitSec) {
		this.nextRequestWaitSec = nextRequestWaitSec;
	}
}
