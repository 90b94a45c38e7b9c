/*
 * Holds one reader's serial number, version, upgrade flags, reminder and deadline values and idle
 * image list as plain fields. They are read and written through getters and setters with no checks
 * or derived values, and toString prints them all.
 */
package com.brabeto.mpcore.pojo.card;

import java.util.Date;
import java.util.List;

public class ReaderInfoVo {

    private Long sn;

    private String readerVersion;

    /**
     * Boxed Boolean, so null means not set and is distinct from false. The accessors drop the is
     * prefix, so bean tools see the property as readerUpgrade.
     */
    private Boolean isReaderUpgrade;

    /**
     * Same boxed and prefix rules as above; the bean property name is forceReaderUpgrade.
     */
    private Boolean isForceReaderUpgrade;

    /**
     * Kept as a Date, whereas the reminder time below is held as an unparsed String.
     */
    private Date forceUpgradeTime;

    private String upgradeReminderTime;

    /**
     * Boxed like the other flags, so a null value means not set.
     */
    private Boolean isOpenLoopSupport;

    private List<ReaderIdleImage> idleImageList;

    public Boolean getForceReaderUpgrade() {
        return isForceReaderUpgrade;
    }

    public Date getForceUpgradeTime() {
        return forceUpgradeTime;
    }

    public List<ReaderIdleImage> getIdleImageList() {
        return idleImageList;
    }

    public Boolean getOpenLoopSupport() {
        return isOpenLoopSupport;
    }

    public Boolean getReaderUpgrade() {
        return isReaderUpgrade;
    }

    public String getReaderVersion() {
        return readerVersion;
    }

    public Long getSn() {
        return sn;
    }

    public String getUpgradeReminderTime() {
        return upgradeReminderTime;
    }

    public void setForceReaderUpgrade(Boolean forceReaderUpgrade) {
        isForceReaderUpgrade = forceReaderUpgrade;
    }

    public void setForceUpgradeTime(Date forceUpgradeTime) {
        this.forceUpgradeTime = forceUpgradeTime;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through the getter.
     */
    public void setIdleImageList(List<ReaderIdleImage> idleImageList) {
        this.idleImageList = idleImageList;
    }

    public void setOpenLoopSupport(Boolean openLoopSupport) {
        isOpenLoopSupport = openLoopSupport;
    }

    public void setReaderUpgrade(Boolean readerUpgrade) {
        isReaderUpgrade = readerUpgrade;
    }

    public void setReaderVersion(String readerVersion) {
        this.readerVersion = readerVersion;
    }

    public void setSn(Long sn) {
        this.sn = sn;
    }

    public void setUpgradeReminderTime(String upgradeReminderTime) {
        this.upgradeReminderTime = upgradeReminderTime;
    }

    @Override
    public String toString() {
        // Every field is printed, and an unset one appears as null. String fields are wrapped in
        // single quotes, so a null version prints as readerVersion='null'.
        return "ReaderInfoVo{" +
                "sn=" + sn +
                ", readerVersion='" + readerVersion + '\'' +
                ", isReaderUpgrade=" + isReaderUpgrade +
                ", isForceReaderUpgrade=" + isForceReaderUpgrade +
                ", forceUpgradeTime=" + forceUpgradeTime +
                ", upgradeReminderTime='" + upgradeReminderTime + '\'' +
                ", isOpenLoopSupport=" + isOpenLoopSupport +
                ", idleImageList=" + idleImageList +
                '}';
    }
}
