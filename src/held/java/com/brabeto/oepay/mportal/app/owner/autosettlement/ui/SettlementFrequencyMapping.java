/*
 * Holds two int tables indexed by Frequency ordinal that turn DAILY, WEEKLY, MONTHLY and NONE into
 * the case numbers 1 to 4, so a switch can branch on a fixed int.
 */
package com.brabeto.oepay.mportal.app.owner.autosettlement.ui;

import com.brabeto.oepay.mportal.autosettle.remote.Frequency;

// Ordinal lookup tables used by switches over Frequency
public final class SettlementFrequencyMapping {
    /**
     * Sized from Frequency.values(), so any constant not set below keeps 0, which matches none of
     * the cases.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[Frequency.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[Frequency.DAILY.ordinal()] = 1;
        $EnumSwitchMapping$0[Frequency.WEEKLY.ordinal()] = 2;
        $EnumSwitchMapping$0[Frequency.MONTHLY.ordinal()] = 3;
        $EnumSwitchMapping$0[Frequency.NONE.ordinal()] = 4;
        $EnumSwitchMapping$1 = new int[Frequency.values().length];
        $EnumSwitchMapping$1[Frequency.DAILY.ordinal()] = 1;
        $EnumSwitchMapping$1[Frequency.WEEKLY.ordinal()] = 2;
        $EnumSwitchMapping$1[Frequency.MONTHLY.ordinal()] = 3;
        $EnumSwitchMapping$1[Frequency.NONE.ordinal()] = 4;
    }
}
