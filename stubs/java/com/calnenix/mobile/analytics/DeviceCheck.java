/*
 * Stand-in for the Calnenix analytics SDK (not served): a condition on the device that decides whether
 * events may be sent now (battery, connectivity).
 */
package com.calnenix.mobile.analytics;

public interface DeviceCheck {
    boolean isOk();
}
