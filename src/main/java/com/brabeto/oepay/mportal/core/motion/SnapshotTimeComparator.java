/*
 * Casts both items to MotionTally and orders them by ascending timestamp.
 */
package com.brabeto.oepay.mportal.core.motion;

import java.util.Comparator;

/**
 * Orders snapshots by timestamp.
 */
public final class SnapshotTimeComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a1, T a2) {

        // A non-MotionTally item throws ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(Long.valueOf(((MotionTally)a1).getTimestamp()), Long.valueOf(((MotionTally)a2).getTimestamp()));
    }

}
