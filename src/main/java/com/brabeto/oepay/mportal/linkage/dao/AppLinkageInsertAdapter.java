/*
 * Writes AppLinkage objects into app_linkage for AppLinkageDaoImpl.insertAll, binding each object
 * in turn to the prepared statement.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AppLinkageInsertAdapter extends EntityInsertionAdapter<AppLinkage> {
    final AppLinkageDaoImpl this$0;

    AppLinkageInsertAdapter(AppLinkageDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        // OR REPLACE removes any row that already has the same id and stores the new values, so
        // inserting one id twice leaves a single row with the later values.
        return "INSERT OR REPLACE INTO `app_linkage`(`id`,`app_name`,`priority`,`is_deleting`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AppLinkage value) {
        // Indexes are 1-based and follow the column list in createQuery(); a null partner name is bound as
        // SQL NULL.
        stmt.bindLong(1, value.getLinkageId());
        if (value.getPartnerName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPartnerName());
        }

        stmt.bindLong(3, value.getStatusCode());
        // The boolean is stored as 1 or 0, and getAll turns it back into true or false.
        stmt.bindLong(4, value.getEnabled() ? 1 : 0);
    }
}
