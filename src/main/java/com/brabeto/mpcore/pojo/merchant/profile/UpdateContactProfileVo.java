/*
 * Mutable response object for a contact profile update step. It holds two strings, three Integer
 * values and a nested UpdateContactProfileResultVo. Every field is boxed, so each can be null, and
 * no setter validates or defaults anything.
 */
package com.brabeto.mpcore.pojo.merchant.profile;

public class UpdateContactProfileVo {

    private String deviceAuthCodePrefix;
    private String emailAddress;
    /**
     * Stored as an Integer, not a boolean; no value range is enforced here.
     */
    private Integer emailSent;
    /**
     * Kept exactly as given: negative or null values pass through unchanged.
     */
    private Integer nextRequestWaitSec;
    /**
     * The reference is stored as passed. Later changes made through that object's own setters are
     * therefore visible through this getter too.
     */
    private UpdateContactProfileResultVo updateContactProfileResultVo;
    private Integer verified;

    public UpdateContactProfileVo() {
    }

    public String getDeviceAuthCodePrefix() {
        return deviceAuthCodePrefix;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public Integer getEmailSent() {
        return emailSent;
    }

    public Integer getNextRequestWaitSec() {
        return nextRequestWaitSec;
    }

    public UpdateContactProfileResultVo getUpdateContactProfileResultVo() {
        return updateContactProfileResultVo;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setDeviceAuthCodePrefix(String deviceAuthCodePrefix) {
        this.deviceAuthCodePrefix = deviceAuthCodePrefix;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailSent(Integer emailSent) {
        this.emailSent = emailSent;
    }

    public void setNextRequestWaitSec(Integer nextRequestWaitSec) {
        this.nextRequestWaitSec = nextRequestWaitSec;
    }

    public void setUpdateContactProfileResultVo(UpdateContactProfileResultVo updateContactProfileResultVo) {
        this.updateContactProfileResultVo = updateContactProfileResultVo;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }
}
