/*
 * Checks that MotionTimeline renders one letter per second across an inclusive range, taking the
 * latest snapshot at or before each second.
 */
package com.brabeto.oepay.mportal.core.motion;

import static org.junit.Assert.assertEquals;

import com.brabeto.oepay.mportal.core.motion.snapshot.MotionSnapshot;

import java.util.Arrays;

import org.junit.Test;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class MotionTimelineTest {

    @Test
    public void eachSecondTakesTheLatestMotionAtOrBeforeIt() {
        OffsetDateTime start = OffsetDateTime.of(2021, 1, 1, 10, 0, 0, 0, ZoneOffset.ofHours(8));
        MotionSnapshot still = new MotionSnapshot(1L, new MotionType.Still(), start.plusSeconds(1));
        // The list is passed newest first, so the timeline orders the snapshots itself; seconds 0
        // to 4 give five letters, with V from second 3.
        MotionSnapshot driving = new MotionSnapshot(2L, new MotionType.InVehicle(), start.plusSeconds(3));

        // Second 0 is before every snapshot, so it takes the first one after it.
        assertEquals("SSSVV", new MotionTimeline().buildTimelineText(Arrays.asList(driving, still), start, start.plusSeconds(4)));
    }
}
