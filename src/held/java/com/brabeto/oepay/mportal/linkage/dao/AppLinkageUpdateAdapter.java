package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import b.r.b_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class AppLinkageUpdateAdapter extends b_2<AppLinkage> {
    final AppLinkageDaoImpl this$0;

    AppLinkageUpdateAdapter(AppLinkageDaoImpl this$0, RoomDatabase __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String c() {
        // The row is found by id and its id is set to that same value. An unknown id changes
        // nothing, and OR ABORT fails the statement on a constraint violation.
        return "UPDATE OR ABORT `app_linkage` SET `id` = ?,`app_name` = ?,`priority` = ?,`is_deleting` = ? WHERE `id` = ?";
    }

    @Override
    public void a(SupportSQLiteStatement stmt, AppLinkage value) {
        stmt.a(1, value.getLinkageId());
        if (value.getPartnerName() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getPartnerName());
        }

        stmt.a(3, value.getStatusCode());
        stmt.a(4, value.isEnabled() ? 1 : 0);
        // The id is bound a second time for the WHERE clause.
        stmt.a(5, value.getLinkageId());
    }
}
