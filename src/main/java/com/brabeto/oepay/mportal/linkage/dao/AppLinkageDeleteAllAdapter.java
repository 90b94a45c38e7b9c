/*
 * Holds the shared statement that empties app_linkage, which AppLinkageDaoImpl.deleteAll acquires,
 * runs and releases inside a transaction.
 */
package com.brabeto.oepay.mportal.linkage.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppLinkageDeleteAllAdapter extends SharedSQLiteStatement {
    final AppLinkageDaoImpl this$0;

    AppLinkageDeleteAllAdapter(AppLinkageDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM app_linkage";
    }
}
