package com.github.mikephil.charting.utils;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): a point or offset in pixels.
 */
public class MPPointF {
    public float x;
    public float y;
}
