/*
 * Collects MotionTally snapshots and renders them as a string with one dominant-motion code per
 * 1000 ms step between two bounds. Rendering sorts the list in place by timestamp and uses the
 * first and last timestamps for any missing bound. For each step it appends the code of the latest
 * snapshot taken at or before that moment.
 */
package com.brabeto.oepay.mportal.core.motion;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Collects snapshots and renders them as one character per second.
 */
public final class SnapshotTimeline {

    /**
     * Rendering sorts this list in place, so the order in which snapshots were added is not kept.
     */
    private final List<MotionTally> snapshots;

    public final String renderTimeline(Long fromTimestamp, Long toTimestamp) {
        
        // An empty timeline renders as "" even when both bounds are given.
        if (this.snapshots.isEmpty()) {
            return "";
        }

        if (this.snapshots.size() > 1) {
            CollectionsKt.sortWith(this.snapshots, new SnapshotTimeComparator());
        }

        long startTime = fromTimestamp != null ? fromTimestamp.longValue() : CollectionsKt.first(this.snapshots).getTimestamp();
        long endTime = toTimestamp != null ? toTimestamp.longValue() : CollectionsKt.last(this.snapshots).getTimestamp();

        String timeline = "";

        // The range is inclusive and stepped by 1000, and its last value is the largest start +
        // k·1000 that is not above the end. For example, 0..2500 gives the steps 0, 1000 and 2000,
        // so three codes. A start after the end gives an empty range and the result "".
        kotlin.ranges.LongProgression progression = kotlin.ranges.RangesKt.step(new kotlin.ranges.LongRange(startTime, endTime), 1000L);
        long step = progression.getFirst();
        long end = progression.getLast();
        long increment = progression.getStep();

        if (increment >= 0L ? step <= end : step >= end) {
            while (true) {
                StringBuilder builder = (new StringBuilder()).append(timeline);
                // Every step scans backwards from the newest snapshot, so rendering costs steps ×
                // snapshots. For example, snapshots A at 0 and B at 1500 over 0..3000 give A, A,
                // B, B.
                ListIterator<MotionTally> iterator = this.snapshots.listIterator(this.snapshots.size());

                // Latest snapshot taken at or before this second
                MotionTally current = null;
                while (iterator.hasPrevious()) {
                    MotionTally snapshot = iterator.previous();

                    if (step >= snapshot.getTimestamp()) {
                        current = snapshot;
                        break;
                    }
                }

                // Steps before the first snapshot take the code of the earliest snapshot, so each
                // second still adds exactly one code.
                timeline = builder.append(current != null ? current.getDominantMotionCode() : CollectionsKt.first(this.snapshots).getDominantMotionCode()).toString();

                // The loop stops on exact equality with the progression's last value, so step
                // never goes past the end.
                if (step == end) {
                    break;
                }

                step += increment;
            }
        }

        return timeline;
    }

    public final void addSnapshot(MotionTally snap) {
        Intrinsics.checkNotNullParameter(snap, "snap");

        this.snapshots.add(snap);
    }

    public SnapshotTimeline() {
        this.snapshots = new ArrayList<MotionTally>();
    }

    // Default-argument bridge: a set mask bit replaces that bound with null
    public static String renderTimeline(SnapshotTimeline timeline, Long fromTimestamp, Long toTimestamp, int mask, Object marker) {
        if ((mask & 1) != 0) {
            fromTimestamp = null;
        }

        if ((mask & 2) != 0) {
            toTimestamp = null;
        }

        return timeline.renderTimeline(fromTimestamp, toTimestamp);
    }
}
