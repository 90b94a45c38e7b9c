/*
 * Copies two colour ids from R.color into fields read through this class.
 */
package com.brabeto.octopusframework;

/**
 * Holds the colour ids of the card screens, as R.color does.
 */
public final class ColorRes {
    public static final int green = R.color.green;
    public static final int red = R.color.red;
}
