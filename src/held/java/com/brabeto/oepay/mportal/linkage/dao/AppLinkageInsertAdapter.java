package com.brabeto.oepay.mportal.linkage.dao;

import com.brabeto.oepay.mportal.linkage.summary.AppLinkage;

import b.r.c_2;
import b.r.g_2;
import b.s.a.f_2;

class AppLinkageInsertAdapter extends c_2<AppLinkage> {
    final AppLinkageDaoImpl this$0;

    AppLinkageInsertAdapter(AppLinkageDaoImpl this$0, g_2 __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String c() {
        // OR REPLACE makes a row that conflicts on a unique key overwrite the stored row instead
        // of failing the whole batch.
        return "INSERT OR REPLACE INTO `app_linkage`(`id`,`app_name`,`priority`,`is_deleting`) VALUES (?,?,?,?)";
    }

    @Override
    public void a(f_2 stmt, AppLinkage value) {
        // Indexes are 1-based and follow the column list in c(); a null partner name is bound as
        // SQL NULL.
        stmt.a(1, value.getLinkageId());
        if (value.getPartnerName() == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.getPartnerName());
        }

        stmt.a(3, value.getStatusCode());
        stmt.a(4, value.isEnabled() ? 1 : 0);
    }
}
