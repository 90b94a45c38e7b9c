/*
 * Binds a MotionSnapshot to an insert into motion_snapshot, reaching the DAO's converters through
 * its dao field.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

class MotionSnapshotInsertionAdapter extends androidx.room.EntityInsertionAdapter<MotionSnapshot> {
   final MotionSnapshotDaoImpl dao;

   MotionSnapshotInsertionAdapter(MotionSnapshotDaoImpl dao, androidx.room.RoomDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public String createQuery() {
      // OR ABORT makes a conflicting row fail the statement. It then throws out of insert before
      // setTransactionSuccessful runs, so the transaction ends without committing.
      return "INSERT OR ABORT INTO `motion_snapshot`(`id`,`motion_type`,`time`) VALUES (?,?,?)";
   }

   @Override
   public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, MotionSnapshot value) {
      if (value.getId() == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindLong(1, value.getId().longValue());
      }

      Character motionCode = this.dao.motionTypeConverter.toDatabaseValue(value.getMotionType());
      if (motionCode == null) {
         stmt.bindNull(2);
      } else {
         // The code is stored as its integer character value, matching the getInt read in
         // MotionSnapshotDaoImpl.
         stmt.bindLong(2, motionCode.charValue());
      }

      String time = this.dao.dateTimeConverter.toDatabaseValue(value.getTime());
      if (time == null) {
         stmt.bindNull(3);
      } else {
         stmt.bindString(3, time);
      }

   }
}
