/*
 * Carries an app token and its numeric id, a device authorisation code prefix and a wait in
 * seconds, as mutable fields with accessors that do no checks.
 */
package com.brabeto.mpcore.pojo.authenticate;

public class RegByPhoneNEmailPojo {


    String appToken;
    /**
     * appTokenId and nextRequestWaitSec are primitives, so they read 0 when never set, while the
     * String fields stay null.
     */
    long appTokenId;
    String deviceAuthCodePrefix;
    int nextRequestWaitSec;

    public String getAppToken() {
        return appToken;
    }

    public long getAppTokenId() {
        return appTokenId;
    }

    public String getDeviceAuthCodePrefix() {
        return deviceAuthCodePrefix;
    }

    public int getNextRequestWaitSec() {
        return nextRequestWaitSec;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setAppTokenId(long appTokenId) {
        this.appTokenId = appTokenId;
    }

    public void setDeviceAuthCodePrefix(String deviceAuthCodePrefix) {
        this.deviceAuthCodePrefix = deviceAuthCodePrefix;
    }

    public void setNextRequestWaitSec(int nextRequestWaitSec) {
        this.nextRequestWaitSec = nextRequestWaitSec;
    }
}
