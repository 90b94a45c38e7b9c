/*
 * Plain bean with one boxed flag, so callers check for null before unboxing it.
 */
package com.brabeto.mpcore.pojo.controlflag;

/**
 * Whether the giveaway is on; null when the file does not say.
 */
public class MoreFunGiveawayControlFlagVo {

    private Boolean enabled;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
