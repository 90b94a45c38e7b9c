/*
 * Pairs a change-info id with an UpdateContactProfileStatus. Both start null after the no-argument
 * constructor and change only through the setters, which accept any value, null included.
 */
package com.brabeto.mpcore.pojo.merchant.profile;

public class UpdateContactProfileResultVo {

    private Long changeInfoId;
    /**
     * Stores the enum itself; UpdateContactProfileStatus.getCode and parse convert it to and from
     * its string code.
     */
    private UpdateContactProfileStatus updateContactProfileStatus;

    public UpdateContactProfileResultVo() {
    }

    public Long getChangeInfoId() {
        return changeInfoId;
    }

    public UpdateContactProfileStatus getUpdateContactProfileStatus() {
        return updateContactProfileStatus;
    }

    public void setChangeInfoId(Long changeInfoId) {
        this.changeInfoId = changeInfoId;
    }

    public void setUpdateContactProfileStatus(UpdateContactProfileStatus updateContactProfileStatus) {
        this.updateContactProfileStatus = updateContactProfileStatus;
    }
}
