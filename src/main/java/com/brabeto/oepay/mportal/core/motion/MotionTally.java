/*
 * Counts motion events per MotionType and reports the type with the highest count by its
 * one-character code. factory.create seeds one entry and stamps the creation time. After that,
 * callers change counts through getCounts, which returns the live backing map.
 */
package com.brabeto.oepay.mportal.core.motion;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to count motion events
 */
public final class MotionTally {

    /**
     * Insertion order is kept, and it decides ties in getDominantMotionCode.
     */
    private final Map<MotionType, Integer> counts = new LinkedHashMap<>();

    public static final Factory factory = new Factory(null);
    private long timestamp;

    public final static class Factory {

        private Factory() {}

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates a MotionTally with a MotionType and the given initial count
         * @return an initialized MotionTally
         */
        public final MotionTally create(MotionType motionType, int count) {
            Intrinsics.checkNotNullParameter(motionType, "motionType");
            MotionTally motionTally = new MotionTally();
            motionTally.getCounts().put(motionType, count);
            // Wall-clock epoch milliseconds at creation; changing counts does not update it.
            motionTally.setTimestamp(System.currentTimeMillis());
            return motionTally;
        }

    }

    public final Map<MotionType, Integer> getCounts() {
        return counts;
    }

    /**
     * Returns a space character if no dominant MotionType is found
     * @return dominant MotionType by code from tally
     */
    public final char getDominantMotionCode() {

        // Linear scan for the largest count in which only a strictly greater count replaces the
        // current best, so on a tie the entry inserted first wins. Example: {W=3, S=5, R=5} picks
        // S and returns 'S'. An empty map leaves maxEntry null, so ' ' is returned; a null count
        // reached in a comparison throws NullPointerException when unboxed.
        Map.Entry maxEntry = null;
        Iterator iterator = counts.entrySet().iterator();
        if (iterator.hasNext()) {
            maxEntry = (Map.Entry)iterator.next();
            if (iterator.hasNext()) {
                int maxCount = ((Number)maxEntry.getValue()).intValue();
                do {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    int count = ((Number)entry.getValue()).intValue();
                    maxEntry = maxCount < count ? entry : maxEntry;
                    maxCount = maxCount < count ? count : maxCount;
                } while(iterator.hasNext());
            }
        }

        Map.Entry dominant = maxEntry;
        char code = ' ';
        if (dominant != null) {
            MotionType motionType = (MotionType)dominant.getKey();
            code = motionType != null ? motionType.getCode() : ' ';
        }

        return code;

    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
