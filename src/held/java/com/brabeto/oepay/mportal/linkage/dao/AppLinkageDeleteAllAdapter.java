package com.brabeto.oepay.mportal.linkage.dao;

import b.r.g_2;
import b.r.k;

class AppLinkageDeleteAllAdapter extends k {
    final AppLinkageDaoImpl this$0;

    AppLinkageDeleteAllAdapter(AppLinkageDaoImpl this$0, g_2 __db) {
        super(__db);
        this.this$0 = this$0;
    }

    @Override
    public String c() {
        // Removes every row unconditionally, so no parameters are bound.
        return "DELETE FROM app_linkage";
    }
}
