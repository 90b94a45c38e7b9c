/*
 * Supplies the statement that deletes one app_linkage row by id, which AppLinkageDaoImpl.delete
 * runs through handle inside a transaction.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AppLinkageDeleteAdapter extends EntityDeletionOrUpdateAdapter<AppLinkage> {
    final AppLinkageDaoImpl this$0;

    AppLinkageDeleteAdapter(AppLinkageDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `app_linkage` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AppLinkage value) {
        // Only the id is bound, so the object's other fields play no part in which row is removed.
        stmt.bindLong(1, value.getLinkageId());
    }
}
