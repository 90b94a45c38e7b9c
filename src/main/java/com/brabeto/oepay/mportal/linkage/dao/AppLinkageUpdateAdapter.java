/*
 * Supplies the statement that rewrites all four columns of the app_linkage row with the object's
 * id. AppLinkageDaoImpl.update runs it through handle inside a transaction.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AppLinkageUpdateAdapter extends EntityDeletionOrUpdateAdapter<AppLinkage> {
    final AppLinkageDaoImpl this$0;

    AppLinkageUpdateAdapter(AppLinkageDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        // OR ABORT stops this statement with an error on a constraint conflict. The error escapes
        // update before setTransactionSuccessful, so the transaction rolls back.
        return "UPDATE OR ABORT `app_linkage` SET `id` = ?,`app_name` = ?,`priority` = ?,`is_deleting` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AppLinkage value) {
        // Setting id to the same value that the WHERE clause matches leaves the key unchanged.
        stmt.bindLong(1, value.getLinkageId());
        if (value.getPartnerName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getPartnerName());
        }

        stmt.bindLong(3, value.getStatusCode());
        stmt.bindLong(4, value.getEnabled() ? 1 : 0);
        // The id is bound a second time for the WHERE clause.
        stmt.bindLong(5, value.getLinkageId());
    }
}
