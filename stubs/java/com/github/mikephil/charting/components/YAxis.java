package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): a vertical axis.
 */
public class YAxis extends AxisBase {
    private float spaceTop = 10f;

    public void setSpaceTop(float percent) {
        this.spaceTop = percent;
    }

    public float getSpaceTop() {
        return spaceTop;
    }
}
