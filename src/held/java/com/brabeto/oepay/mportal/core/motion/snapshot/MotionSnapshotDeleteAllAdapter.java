package com.brabeto.oepay.mportal.core.motion.snapshot;

class MotionSnapshotDeleteAllAdapter extends b.r.k {
   final MotionSnapshotDaoImpl dao;

   MotionSnapshotDeleteAllAdapter(MotionSnapshotDaoImpl dao, b.r.g_2 database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String c() {
      // There is no WHERE clause, so every snapshot row is removed.
      return "DELETE FROM motion_snapshot";
   }
}
