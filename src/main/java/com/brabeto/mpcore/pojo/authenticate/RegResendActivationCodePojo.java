/*
 * Carries a device authorisation code prefix and a wait in seconds, with plain accessors.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegResendActivationCodePojo {

    String deviceAuthCodePrefix;
    /**
     * A primitive int, so it reads 0 when never set, while the prefix stays null.
     */
    int nextRequestWaitSec;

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
