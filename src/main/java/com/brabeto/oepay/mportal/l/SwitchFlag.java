/*
 * Process-wide on/off flag kept in a lazily created single instance; it starts disabled, and
 * volatile makes a change made on one thread visible to readers on others.
 */
package com.brabeto.oepay.mportal.l;

public class SwitchFlag {

    private volatile boolean enabled;

    private SwitchFlag() {
    }

    public static SwitchFlag getInstance() {
        return SwitchFlagHolder.instance;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private static class SwitchFlagHolder {
        public static SwitchFlag instance = new SwitchFlag();
    }

}
