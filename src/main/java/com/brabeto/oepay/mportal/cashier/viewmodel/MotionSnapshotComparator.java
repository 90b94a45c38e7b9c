/*
 * Comparator that orders motion snapshots by getTime, earliest first.
 */
package com.brabeto.oepay.mportal.cashier.viewmodel;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MotionSnapshotComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Non-MotionSnapshot arguments throw ClassCastException; compareValues sorts a null time
        // before any non-null one.
        return ComparisonsKt.compareValues(((MotionSnapshot) a).getTime(), ((MotionSnapshot) b).getTime());
    }
}
