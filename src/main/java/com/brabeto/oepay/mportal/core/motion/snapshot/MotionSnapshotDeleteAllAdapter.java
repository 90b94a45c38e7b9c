/*
 * Reusable statement that deletes every row of motion_snapshot; deleteAll acquires it and releases
 * it when done.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

class MotionSnapshotDeleteAllAdapter extends androidx.room.SharedSQLiteStatement {
   final MotionSnapshotDaoImpl dao;

   MotionSnapshotDeleteAllAdapter(MotionSnapshotDaoImpl dao, androidx.room.RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      return "DELETE FROM motion_snapshot";
   }
}
