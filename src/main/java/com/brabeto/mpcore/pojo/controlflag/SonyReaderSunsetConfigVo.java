/*
 * Carries three Date values, a deadline, a grace period and the server time, with plain accessors
 * and no checks on how they relate.
 */
package com.brabeto.mpcore.pojo.controlflag;

import java.util.Date;

public class SonyReaderSunsetConfigVo {
    private Date deadlineDate;

    /**
     * Held as a point in time, not as a duration. Date is mutable, and the getter returns the
     * stored object itself.
     */
    private Date gracePeriod;

    private Date serverTime;

    public Date getDeadlineDate() {
        return deadlineDate;
    }

    public Date getGracePeriod() {
        return gracePeriod;
    }

    public Date getServerTime() {
        return serverTime;
    }

    public void setDeadlineDate(Date deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setGracePeriod(Date gracePeriod) {
        this.gracePeriod = gracePeriod;
    }

    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }
}
