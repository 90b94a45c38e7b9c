package com.calnenix.mobile.analytics.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.calnenix.mobile.analytics.DeviceCheck;
import com.calnenix.mobile.analytics.InitPagesObserver;

/**
 * Checks whether the battery is OK using a BroadcastReceiver and keeps the result in batteryOk.
 *
 */
public final class BatteryCheck extends BroadcastReceiver implements DeviceCheck {

    private final int threshold;
    private final Object lock = new Object();
    /**
     * Starts true, so isOk reports ok until the first battery broadcast is received.
     */
    private boolean batteryOk = true;

    /**
     * @param context
     * @param threshold battery percentage that must be exceeded while charging, discharging or not charging
     */
    public BatteryCheck(Context context, int threshold) {
        this.threshold = threshold;
    }

    /**
     * Returns true if battery status is ok
     *
     * @return true if battery status is ok
     */
    @Override
    public boolean isOk() {
        // Shares the lock with onReceive so a reader never sees a half-applied update.
        synchronized (lock) {
            return batteryOk;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException("Clone the BatteryCheck, You can not, hmm");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        synchronized (lock) {
            InitPagesObserver.getLogger().info("Received battery event");

            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

            //compute the battery charge percentage
            int percent = -1;
            // A missing extra stays at -1, which leaves percent at -1. With level 45 and scale
            // 200, integer division gives 22.
            if (level >= 0 && scale > 0) {
                percent = (level * 100) / scale;
            }

            //check for battery errors
            if ((health == BatteryManager.BATTERY_HEALTH_OVERHEAT) ||
                    (health == BatteryManager.BATTERY_HEALTH_DEAD) ||
                    (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) ||
                    (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) ||
                    (health == BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                // Bad health overrides both the charge level and the charging status.
                batteryOk = false;
                return;
            }

            //these states need enough charge left
            if ((status == BatteryManager.BATTERY_STATUS_CHARGING) ||
                    (status == BatteryManager.BATTERY_STATUS_DISCHARGING) ||
                    (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)) {
                // The comparison is strict, so with threshold 20 a battery at exactly 20% is not
                // ok. An unknown percent of -1 also fails for any threshold of 0 or more.
                batteryOk = (percent > threshold);
                return;
            }

            // otherwise only a full battery is ok
            batteryOk = (status == BatteryManager.BATTERY_STATUS_FULL);
        }
    }
}
