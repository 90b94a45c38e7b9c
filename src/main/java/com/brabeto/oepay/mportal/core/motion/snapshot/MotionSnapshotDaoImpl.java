/*
 * Room-backed DAO over the motion_snapshot table. Writes go through two reusable statement helpers
 * built in the constructor, each run inside a database transaction. Reads bind a query, walk the
 * cursor and rebuild MotionSnapshot objects. The converter fields are package-visible so the
 * insertion adapter encodes with the same converter objects this class decodes with.
 */
package com.brabeto.oepay.mportal.core.motion.snapshot;

import android.database.Cursor;

import com.brabeto.oepay.mportal.core.motion.MotionType;
import com.brabeto.oepay.mportal.room.converters.MotionConverter;
import com.brabeto.oepay.mportal.room.converters.OffsetDateTimeStringConverter;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

@SuppressWarnings("unchecked")
public final class MotionSnapshotDaoImpl implements MotionSnapshotDao {
   /**
    * Read by MotionSnapshotInsertionAdapter through its dao reference when binding inserts.
    */
   final MotionConverter motionTypeConverter = new MotionConverter();
   final OffsetDateTimeStringConverter dateTimeConverter = new OffsetDateTimeStringConverter();
   private final androidx.room.RoomDatabase __db;
   private final androidx.room.EntityInsertionAdapter insertionAdapter;
   private final androidx.room.SharedSQLiteStatement deleteAllAdapter;

   public MotionSnapshotDaoImpl(androidx.room.RoomDatabase __db) {
      this.__db = __db;
      this.insertionAdapter = new MotionSnapshotInsertionAdapter(this, __db);
      this.deleteAllAdapter = new MotionSnapshotDeleteAllAdapter(this, __db);
   }

   @Override
   public void insert(MotionSnapshot motionSnapshot) {
      // __db.endTransaction() in the finally block runs even if the insert throws.
      // __db.setTransactionSuccessful() is reached only
      // after a successful insert.
      this.__db.beginTransaction();

      try {
         this.insertionAdapter.insert(motionSnapshot);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteAll() {
      // The statement is taken before __db.beginTransaction() and handed back to the adapter in
      // finally, after __db.endTransaction().
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllAdapter.acquire();
      this.__db.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.deleteAllAdapter.release(statement);
      }

   }

   @Override
   public List<MotionSnapshot> getSnapshotsBetween(OffsetDateTime dateStart, OffsetDateTime dateExpect) {

      // Both bounds are inclusive, and SQLite's datetime() normalises the stored text and the
      // argument before comparing. A bound that converts to null is bound as NULL; datetime(NULL)
      // is NULL, so no row matches and the list comes back empty.
      androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM motion_snapshot WHERE datetime(time) >= datetime(?) AND datetime(time) <= datetime(?)", 2);
      String start = this.dateTimeConverter.toDatabaseValue(dateStart);
      if (start == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, start);
      }

      String end = this.dateTimeConverter.toDatabaseValue(dateExpect);
      if (end == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, end);
      }

      Cursor cursor = this.__db.query(query);
      List<MotionSnapshot> result;

      try {
         int idIdx = cursor.getColumnIndexOrThrow("id");
         int motionIdx = cursor.getColumnIndexOrThrow("motion_type");
         int timeIdx = cursor.getColumnIndexOrThrow("time");
         result = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            boolean idIsNull = cursor.isNull(idIdx);
            Character motionCode = null;
            Long id = idIsNull ? null : Long.valueOf(cursor.getLong(idIdx));
            // The motion code is stored as the character's integer value and narrowed back to
            // char. For example, 'W' is stored as 87. A NULL column leaves motionCode null for the
            // converter.
            if (!cursor.isNull(motionIdx)) {
               motionCode = (char) cursor.getInt(motionIdx);
            }
            MotionType motionType = this.motionTypeConverter.fromDatabaseValue(motionCode);
            String timeText = cursor.getString(timeIdx);
            OffsetDateTime time = this.dateTimeConverter.fromDatabaseValue(timeText);
            // The constructor rejects a null motion type or time, so a row the converters decode
            // to null makes the whole read throw; the finally block still closes the cursor and
            // releases the query.
            result.add(new MotionSnapshot(id, motionType, time));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return result;
   }
}
