/*
 * Storage contract for motion snapshots: insert one, read those within a time range, or delete all
 * of them.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

public interface MotionSnapshotDao {
   void insert(MotionSnapshot motionSnapshot);

   List<MotionSnapshot> getSnapshotsBetween(OffsetDateTime dateStart, OffsetDateTime dateExpect);

   void deleteAll();
}
