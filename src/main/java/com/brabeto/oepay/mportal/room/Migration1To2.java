/*
 * Upgrades a version 1 file to version 2, and BizOctopusDatabase registers it as its only
 * migration.
 */
package com.brabeto.oepay.mportal.room;

// Adds the merchant notice tables to an existing database.
public final class Migration1To2 extends androidx.room.migration.Migration {

    Migration1To2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // After migrate returns, validateMigration compares each column's name, type, NOT NULL
        // flag and key position. This text must therefore match createAllTables exactly. IF NOT
        // EXISTS means a table already present under this name is left as it is.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `merchant_notice` (`id` TEXT NOT NULL, `effective_date` TEXT NOT NULL, " +
                        "`type` TEXT NOT NULL, `image_path` TEXT, `action_link` TEXT, `order` INTEGER NOT NULL, " +
                        "`message_date` TEXT NOT NULL, `title_chinese` TEXT, `title_english` TEXT, `message_chinese` " +
                        "TEXT, `message_english` TEXT, `action_text_chinese` TEXT, `action_text_english` TEXT, PRIMARY " +
                        "KEY(`id`))");
        // The AUTOINCREMENT id is declared NOT NULL, and validateMigration expects it as not-null.
        database.execSQL(
                "CREATE TABLE IF NOT EXISTS `merchant_notice_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`message_id` " +
                        "TEXT NOT NULL, `time` TEXT NOT NULL)");
    }
}
