/*
 * Turns a list of motion snapshots into a string of motion codes, one per 1000 ms step across a
 * time window. Null entries are dropped and the rest sorted by time once. Then each step picks a
 * snapshot and appends its code, so the output length equals the number of steps.
 */
package com.brabeto.oepay.mportal.core.motion;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;

import org.threeten.bp.OffsetDateTime;

public final class MotionTimeline {

    /**
     * Builds one motion code per second between the two times, taking the latest snapshot
     * at or before each second, else the earliest snapshot after it.
     */
    public final String buildTimelineText(List<MotionSnapshot> snapshots, OffsetDateTime betweenStart, OffsetDateTime betweenExpect) {

        String timeline = "";
        if (snapshots == null) {
            return "";
        }
        if (betweenStart == null) {
            return "";
        }
        if (betweenExpect == null) {
            return "";
        }

        // Ascending time order is what lets the backward scan stop at its first match as the
        // latest snapshot at or before the step.
        List sortedSnapshots = kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.filterNotNull(snapshots), new SnapshotTimeComparator2());
        if (sortedSnapshots.isEmpty()) {
            return "";
        }

        long startMilli = betweenStart.toInstant().toEpochMilli();
        long endMilli = betweenExpect.toInstant().toEpochMilli();

        // Kotlin's step keeps start as first and lowers last to the final value reachable in whole
        // 1000 ms steps. Example: a window from 10:00:00.000 to 10:00:02.500 gives steps at +0,
        // +1000 and +2000 ms, so three codes. An end before the start gives an empty progression,
        // and "" is returned.
        LongProgression progression = kotlin.ranges.RangesKt.step(new LongRange(startMilli, endMilli), 1000L);
        long firstMilli = progression.getFirst();
        long lastMilli = progression.getLast();
        long step = progression.getStep();

        if (step >= 0L ? firstMilli <= lastMilli : firstMilli >= lastMilli) {
            long i = firstMilli;

            while (true) {

                ListIterator reverseIterator = sortedSnapshots.listIterator(sortedSnapshots.size());
                MotionSnapshot mostRecentMotionSnapshotBefore = null;
                while (reverseIterator.hasPrevious()) {
                    MotionSnapshot candidate = (MotionSnapshot) reverseIterator.previous();
                    if (i >= candidate.getTime().toInstant().toEpochMilli()) {
                        mostRecentMotionSnapshotBefore = candidate;
                        break;
                    }
                }

                // Reached only when every snapshot is after this step, so the forward scan always
                // takes the first one and a code is still appended. Example: snapshots S at +500
                // ms and W at +1200 ms give S, S, W for the three steps above, so the result is
                // "SSW".
                if (mostRecentMotionSnapshotBefore == null) {
                    Iterator forwardIterator = sortedSnapshots.iterator();
                    MotionSnapshot motionSnapshot = null;
                    while (forwardIterator.hasNext()) {
                        MotionSnapshot candidate = (MotionSnapshot) forwardIterator.next();
                        if (i <= candidate.getTime().toInstant().toEpochMilli()) {
                            motionSnapshot = candidate;
                            break;
                        }
                    }

                    if (motionSnapshot != null) {
                        timeline = timeline + motionSnapshot.getMotionType().getCode();
                    }
                } else {
                    timeline = timeline + mostRecentMotionSnapshotBefore.getMotionType().getCode();
                }

                // lastMilli is reachable from firstMilli in whole steps, so this equality ends the
                // loop right after the final step.
                if (i == lastMilli) {
                    return timeline;
                }

                i += step;
            }
        }

        return timeline;

    }

}
