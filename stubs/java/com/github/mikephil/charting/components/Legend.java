package com.github.mikephil.charting.components;

/**
 * Stand-in for the unserved chart library (MPAndroidChart): the chart's legend.
 */
public class Legend extends ComponentBase {
}
