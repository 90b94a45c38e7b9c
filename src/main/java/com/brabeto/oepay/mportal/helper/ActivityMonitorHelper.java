/*
 * A single eagerly built instance holds one flag: enable and disable write it, and isEnabled reads
 * it.
 */
package com.brabeto.oepay.mportal.helper;

/**
 * Tells whether an app screen is resumed: GeneralActivity enables it at the end of onResume and
 * disables it at the start of onPause, so a fragment transaction can be committed safely.
 */
public final class ActivityMonitorHelper {
    private static final ActivityMonitorHelper INSTANCE = new ActivityMonitorHelper();

    /**
     * volatile, so a read on any thread sees the last write without locking.
     */
    private volatile boolean enabled;

    private ActivityMonitorHelper() {
    }

    public static ActivityMonitorHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void enable() {
        enabled = true;
    }

    public void disable() {
        enabled = false;
    }
}
