/*
 * Compares two items as DetectedActivity by their confidence values, in ascending order. The type
 * parameter is not checked, so an item of any other type fails with ClassCastException.
 */
package com.brabeto.oepay.mportal.core.motion;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Orders detected activities by confidence, ascending.
 */
public final class DetectedActivityComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a1, T a2) {

        com.google.android.gms.location.DetectedActivity p1 = (com.google.android.gms.location.DetectedActivity)a1;
        // A null item throws a NullPointerException here instead of being ordered.
        Intrinsics.checkNotNullExpressionValue(p1, "it");
        Integer confidence1 = p1.getConfidence();
        com.google.android.gms.location.DetectedActivity p2 = (com.google.android.gms.location.DetectedActivity)a2;
        Intrinsics.checkNotNullExpressionValue(p2, "it");

        // For example, confidence 30 against 70 gives a negative result, so 30 sorts first and the
        // most confident activity ends up last.
        return kotlin.comparisons.ComparisonsKt.compareValues(confidence1, Integer.valueOf(p2.getConfidence()));
    }
}
