/*
 * Holds a device authorisation code, a QR string, a QR token and a wait in seconds as plain
 * mutable fields with getters and setters that do no checks.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class DevAuthCodeForCashierPojo {
	
    private String deviceAuthCode;
    /**
     * A primitive int, so it reads 0 when never set, while the String fields stay null.
     */
    private int nextRequestWaitSec;
    private String qrString;
    private String qrToken;

    public String getDeviceAuthCode() {
        return deviceAuthCode;
    }

    public int getNextRequestWaitSec() {
        return nextRequestWaitSec;
    }

    public String getQrString() {
    	return qrString;
    }
    
    public String getQrToken() {
    	return qrToken;
    }
    
    public void setDeviceAuthCode(String deviceAuthCode) {
        this.deviceAuthCode = deviceAuthCode;
    }

    public void setNextRequestWaitSec(int nextRequestWaitSec) {
        this.nextRequestWaitSec = nextRequestWaitSec;
    }
	
    public void setQrString(String qrString) {
    	this.qrString = qrString;
    }
    
    public void setQrToken(String qrToken) {
    	this.qrToken = qrToken;
    }

}
