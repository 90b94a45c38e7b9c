package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): a part of the chart that can be switched off.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }
}
