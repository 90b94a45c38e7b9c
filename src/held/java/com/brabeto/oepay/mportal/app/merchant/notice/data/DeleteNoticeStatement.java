package com.brabeto.oepay.mportal.app.merchant.notice.data;

/**
 * Removes every row of merchant_notice, since the statement has no WHERE clause.
 */
class DeleteNoticeStatement extends b.r.k {
    final MerchantNoticeDaoImpl dao;

    DeleteNoticeStatement(MerchantNoticeDaoImpl dao, b.r.g_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        return "DELETE FROM merchant_notice";
    }
}
