/*
 * Builds a version-1 database file by hand with raw SQLite, then opens it through
 * BizOctopusDatabase to prove the upgrade path. The old row must survive, the merchant_notice
 * table must exist and the stored version must end at 2.
 */
package com.brabeto.oepay.mportal.room;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A database kept from the app's first schema opens on the current one, its linkages kept and the notice tables added. */
@RunWith(RobolectricTestRunner.class)
public class BizOctopusDatabaseTest {

    @Test
    public void aVersionOneDatabaseMigratesKeepingItsLinkages() {
        Context app = RuntimeEnvironment.getApplication();
        // This is the same file name the app's database uses, so getDatabase finds this file
        // instead of creating a new one.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("biz-octopus.db"), null);
        old.execSQL("CREATE TABLE `app_linkage` (`id` INTEGER NOT NULL, `app_name` TEXT, `priority` INTEGER NOT NULL, `is_deleting` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        old.execSQL("CREATE TABLE `motion_snapshot` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `motion_type` INTEGER NOT NULL, `time` TEXT NOT NULL)");
        old.execSQL("INSERT INTO app_linkage VALUES (7, 'Harbour Rewards', 0, 0)");
        // The stored user version marks the file as the first schema, and closing it releases the
        // file for the next open.
        old.setVersion(1);
        old.close();

        // Drops any cached instance, so getDatabase opens the file anew and upgrades it.
        BizOctopusDatabase.setInstance(null);
        BizOctopusDatabase database = BizOctopusDatabase.COMPANION.getDatabase(app);
        Cursor linkages = database.query("SELECT app_name FROM app_linkage", null);
        linkages.moveToFirst();
        assertEquals("Harbour Rewards", linkages.getString(0));
        linkages.close();
        // The count query would fail if the table were missing; a count of zero shows the table
        // was added empty.
        Cursor notices = database.query("SELECT COUNT(*) FROM merchant_notice", null);
        notices.moveToFirst();
        assertEquals(0, notices.getInt(0));
        notices.close();
        assertEquals(2, database.getOpenHelper().getReadableDatabase().getVersion());
    }
}
