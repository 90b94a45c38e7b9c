package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): the chart's description text.
 */
public class Description extends ComponentBase {
}
