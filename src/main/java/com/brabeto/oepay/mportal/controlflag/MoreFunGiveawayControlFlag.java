/*
 * Immutable value holding a single enabled switch, with value-based equality and a companion that
 * builds it from a MoreFunGiveawayControlFlagVo.
 */
package com.brabeto.oepay.mportal.controlflag;

import com.brabeto.mpcore.pojo.controlflag.MoreFunGiveawayControlFlagVo;

public final class MoreFunGiveawayControlFlag {

    public static final Companion Companion = new Companion();
    private final boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public MoreFunGiveawayControlFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another MoreFunGiveawayControlFlag
        // with the same enabled value counts as equal.
        if (this != o) {
            if (o instanceof MoreFunGiveawayControlFlag) {
                MoreFunGiveawayControlFlag other = (MoreFunGiveawayControlFlag) o;
                if (this.enabled == other.enabled) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        boolean enabled = this.enabled;
        // Both branches reduce to enabled ? 1 : 0, so true hashes to 1 and false to 0, which keeps
        // equal flags at equal hashes.
        return enabled ? 1 : (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "MoreFunGiveawayControlFlag(enabled=" + this.enabled + ")";
    }

    public static final class Companion {
        // Returns null when the flag cannot be read from the VO.
        public final MoreFunGiveawayControlFlag fromVo(MoreFunGiveawayControlFlagVo vo) {
            boolean enabledValue;
            try {
                Boolean enabled = vo.getEnabled();
                // A null vo, or a null Boolean from getEnabled(), throws NullPointerException
                // here, and the catch turns that into a null result.
                enabledValue = enabled.booleanValue();
            } catch (Exception e) {
                return null;
            }

            return new MoreFunGiveawayControlFlag(enabledValue);
        }


        private Companion() {
        }

    }
}
