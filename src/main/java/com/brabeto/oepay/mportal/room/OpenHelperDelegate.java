/*
 * Lets Room create, open and check the database file for BizOctopusDatabase_Impl. Room calls
 * createAllTables and onCreate for a new file, validateMigration after migrations to confirm the
 * on-disk shape, and onOpen each time the file opens. The delegate reaches the database's callback
 * list and open handle through package-private helpers on BizOctopusDatabase_Impl. The schema text
 * here, the column lists in validateMigration and Migration1To2 all describe the same tables and
 * have to change together.
 */
package com.brabeto.oepay.mportal.room;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database, which receives the open handle and whose callbacks get lifecycle
     * events.
     */
    final BizOctopusDatabase_Impl database;

    /**
     * Room compares this version with the one stored in the file to decide whether to migrate.
     * BizOctopusDatabase_Impl passes 2.
     */
    OpenHelperDelegate(BizOctopusDatabase_Impl ref, int version) {
        super(version);
        database = ref;
    }

    /**
     * Runs on a fresh file. Each statement must agree with the columns checked in validateMigration() and with
     * Migration1To2's text.
     */
    @Override
    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_linkage` (`id` INTEGER NOT NULL, `app_name` TEXT, `priority` INTEGER NOT NULL, `is_deleting` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `motion_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `motion_type` INTEGER NOT NULL, `time` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_notice` (`id` TEXT NOT NULL, `effective_date` TEXT NOT NULL, `type` TEXT NOT NULL, `image_path` TEXT, `action_link` TEXT, `order` INTEGER NOT NULL, `message_date` TEXT NOT NULL, `title_chinese` TEXT, `title_english` TEXT, `message_chinese` TEXT, `message_english` TEXT, `action_text_chinese` TEXT, `action_text_english` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_notice_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message_id` TEXT NOT NULL, `time` TEXT NOT NULL)");
        // room_master_table holds the identity string that Room checks against the one given to
        // RoomOpenHelper. INSERT OR REPLACE with a fixed id keeps it to a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2b11d73c2bc49d989779c4b2059e3c52\")");
    }

    /**
     * Drops only the four app tables. room_master_table stays, and its row is overwritten the next
     * time createAllTables runs.
     */
    @Override
    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `app_linkage`");
        db.execSQL("DROP TABLE IF EXISTS `motion_snapshot`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_notice`");
        db.execSQL("DROP TABLE IF EXISTS `merchant_notice_log`");
    }

    @Override
    protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // mCallbacks may be null; when present, every element gets onCreate(db) in list order.
        if (database.callbacks() != null) {
            // The size is read once before the loop, so callbacks added to the list during the
            // loop are not visited.
            int i = 0;
            int j = database.callbacks().size();
            while (i < j) {
                database.callbacks().get(i).onCreate(db);
                i += 1;
            }
        }
    }

    @Override
    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The handle is stored and tracking is set up before the callbacks run, so tracking is
        // already in place when they receive db.
        database.setOpenDatabase(db);
        if (database.callbacks() != null) {
            int i = 0;
            int j = database.callbacks().size();
            while (i < j) {
                database.callbacks().get(i).onOpen(db);
                i += 1;
            }
        }
    }

    // Checks that every table on disk matches the expected schema.
    @Override
    protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each Column takes a name, a declared type, a NOT NULL flag and a primary-key position,
        // which is 1 for the key column and 0 otherwise. TableInfo.read builds the same shape from
        // the live table, and equals compares the two. An added, dropped, retyped or re-flagged
        // column therefore fails the check.
        HashMap hashMap1 = new HashMap(4);
        hashMap1.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        hashMap1.put("app_name", new androidx.room.util.TableInfo.Column("app_name", "TEXT", false, 0));
        hashMap1.put("priority", new androidx.room.util.TableInfo.Column("priority", "INTEGER", true, 0));
        hashMap1.put("is_deleting", new androidx.room.util.TableInfo.Column("is_deleting", "INTEGER", true, 0));
        // The two empty sets state that the table has no foreign keys and no indices, so a table
        // on disk with either would not match.
        HashSet hashSet1 = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("app_linkage", hashMap1, hashSet1, hashSet2);
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "app_linkage");
        if (!expected.equals(found)) {
            // The message prints both table descriptions so a mismatch shows which column differs.
            // The exception stops the database from being used after a migration that left the
            // wrong shape.
            throw new IllegalStateException("Migration didn't properly handle app_linkage(com.brabeto.oepay.mportal.owner.management.linkage.summary.data.AppLinkage).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(3);
        // This id is expected as nullable because createAllTables declares it without NOT NULL,
        // unlike merchant_notice_log's id.
        hashMap2.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1));
        hashMap2.put("motion_type", new androidx.room.util.TableInfo.Column("motion_type", "INTEGER", true, 0));
        hashMap2.put("time", new androidx.room.util.TableInfo.Column("time", "TEXT", true, 0));
        hashSet1 = new HashSet(0);
        hashSet2 = new HashSet(0);
        expected = new androidx.room.util.TableInfo("motion_snapshot", hashMap2, hashSet1, hashSet2);
        found = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "motion_snapshot");
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle motion_snapshot(com.brabeto.oepay.mportal.core.motion.data.MotionSnapshot).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        // Thirteen columns, matching the thirteen in both CREATE statements for merchant_notice.
        // The `order` column is backquoted in the SQL because ORDER is an SQL keyword.
        HashMap hashMap3 = new HashMap(13);
        hashMap3.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1));
        hashMap3.put("effective_date", new androidx.room.util.TableInfo.Column("effective_date", "TEXT", true, 0));
        hashMap3.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0));
        hashMap3.put("image_path", new androidx.room.util.TableInfo.Column("image_path", "TEXT", false, 0));
        hashMap3.put("action_link", new androidx.room.util.TableInfo.Column("action_link", "TEXT", false, 0));
        hashMap3.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0));
        hashMap3.put("message_date", new androidx.room.util.TableInfo.Column("message_date", "TEXT", true, 0));
        hashMap3.put("title_chinese", new androidx.room.util.TableInfo.Column("title_chinese", "TEXT", false, 0));
        hashMap3.put("title_english", new androidx.room.util.TableInfo.Column("title_english", "TEXT", false, 0));
        hashMap3.put("message_chinese", new androidx.room.util.TableInfo.Column("message_chinese", "TEXT", false, 0));
        hashMap3.put("message_english", new androidx.room.util.TableInfo.Column("message_english", "TEXT", false, 0));
        hashMap3.put("action_text_chinese", new androidx.room.util.TableInfo.Column("action_text_chinese", "TEXT", false, 0));
        hashMap3.put("action_text_english", new androidx.room.util.TableInfo.Column("action_text_english", "TEXT", false, 0));
        hashSet1 = new HashSet(0);
        hashSet2 = new HashSet(0);
        expected = new androidx.room.util.TableInfo("merchant_notice", hashMap3, hashSet1, hashSet2);
        found = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "merchant_notice");
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle merchant_notice(com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNotice).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap hashMap4 = new HashMap(3);
        hashMap4.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        hashMap4.put("message_id", new androidx.room.util.TableInfo.Column("message_id", "TEXT", true, 0));
        hashMap4.put("time", new androidx.room.util.TableInfo.Column("time", "TEXT", true, 0));
        hashSet1 = new HashSet(0);
        hashSet2 = new HashSet(0);
        expected = new androidx.room.util.TableInfo("merchant_notice_log", hashMap4, hashSet1, hashSet2);
        found = androidx.room.util.TableInfo.read(supportSQLiteDatabase, "merchant_notice_log");
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle merchant_notice_log(com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeLog).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }
}
