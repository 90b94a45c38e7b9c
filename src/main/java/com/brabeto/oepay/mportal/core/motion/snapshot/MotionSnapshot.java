/*
 * Immutable record of one detected motion: an optional database id, the MotionType and the time it
 * was seen. The factory methods stamp new snapshots with the current time and no id. Equality,
 * hash and text form cover all three fields.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

import com.google.android.gms.location.DetectedActivity;
import com.brabeto.oepay.mportal.core.motion.MotionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

public final class MotionSnapshot  {

    public static final Factory factory = new Factory(null);
    /**
     * Null for snapshots not yet stored; both factory methods leave it null, and the insertion
     * adapter then binds NULL for it.
     */
    private final Long id;
    private final MotionType motionType;
    private final OffsetDateTime time;

    /**
     * motionType and time must be non-null and are checked here; id may be null.
     */
    public MotionSnapshot(Long id, MotionType motionType, OffsetDateTime time) {

        Intrinsics.checkNotNullParameter(motionType, "motionType");
        Intrinsics.checkNotNullParameter(time, "time");
        this.id = id;
        this.motionType = motionType;
        this.time = time;
    }

    public final Long getId() {
        return this.id;
    }

    public final MotionType getMotionType() {
        return this.motionType;
    }

    public final OffsetDateTime getTime() {
        return this.time;
    }

    public final static class Factory {

        private Factory() {}

        public final MotionSnapshot create(MotionType motionType) {
            Intrinsics.checkNotNullParameter(motionType, "motionType");
            OffsetDateTime now = OffsetDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "OffsetDateTime.now()");
            return new MotionSnapshot((Long)null, motionType, now);
        }

        /**
         * The activity's integer type goes through MotionType.factory.fromActivityType, so
         * unmatched types become Unknown; the time is the moment of this call.
         */
        public final MotionSnapshot fromDetectedActivity(DetectedActivity detectedActivity) {

            Intrinsics.checkNotNullParameter(detectedActivity, "detectedActivity");
            MotionType motionType = MotionType.factory.fromActivityType(detectedActivity.getType());
            OffsetDateTime now = OffsetDateTime.now();
            Intrinsics.checkNotNullExpressionValue(now, "OffsetDateTime.now()");
            return new MotionSnapshot((Long)null, motionType, now);
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MotionSnapshot) {
                MotionSnapshot snapshot = (MotionSnapshot)other;
                if (Intrinsics.areEqual(this.id, snapshot.id) && Intrinsics.areEqual(this.motionType, snapshot.motionType) && Intrinsics.areEqual(this.time, snapshot.time)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // Each field's hash is folded in with multiplier 31, and a null field counts as 0.
        // Example: with id null, the first step gives 0, so the result is (0 +
        // motionType.hashCode()) * 31 + time.hashCode().
        int result = (id != null ? id.hashCode() : 0) * 31;
        MotionType motionType = this.motionType;
        result = (result + (motionType != null ? motionType.hashCode() : 0)) * 31;
        OffsetDateTime time = this.time;
        return result + (time != null ? time.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MotionSnapshot(id=" + this.id + ", motionType=" + this.motionType + ", time=" + this.time + ")";
    }
}
