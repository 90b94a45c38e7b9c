package com.brabeto.oepay.mportal.core.motion.snapshot;

class MotionSnapshotInsertionAdapter extends androidx.room.EntityInsertionAdapter<MotionSnapshot> {
   final MotionSnapshotDaoImpl dao;

   MotionSnapshotInsertionAdapter(MotionSnapshotDaoImpl dao, androidx.room.RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String c() {
      // INSERT OR ABORT fails the statement on a constraint conflict, such as a duplicate id.
      return "INSERT OR ABORT INTO `motion_snapshot`(`id`,`motion_type`,`time`) VALUES (?,?,?)";
   }

   @Override
   public void a(androidx.sqlite.db.SupportSQLiteStatement stmt, MotionSnapshot value) {
      if (value.getId() == null) {
         stmt.a(1);
      } else {
         stmt.a(1, value.getId().longValue());
      }

      Character motionCode = this.dao.motionTypeConverter.toDatabaseValue(value.getMotionType());
      if (motionCode == null) {
         stmt.a(2);
      } else {
         stmt.a(2, motionCode.charValue());
      }

      String time = this.dao.dateTimeConverter.toDatabaseValue(value.getTime());
      if (time == null) {
         stmt.a(3);
      } else {
         stmt.a(3, time);
      }

   }
}
