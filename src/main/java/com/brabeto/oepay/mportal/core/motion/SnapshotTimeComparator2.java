/*
 * Orders motion snapshots by time, earliest first; each argument is cast to MotionSnapshot, so any
 * other element type throws ClassCastException.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;

import java.util.Comparator;

public final class SnapshotTimeComparator2<T> implements Comparator<T> {
   @Override
   public final int compare(T t1, T t2) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((MotionSnapshot)t1).getTime(), ((MotionSnapshot)t2).getTime());
   }
}
