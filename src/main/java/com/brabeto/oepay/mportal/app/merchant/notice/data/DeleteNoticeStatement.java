/*
 * A reusable Room statement that deletes every row of merchant_notice;
 * MerchantNoticeDaoImpl.clearNotices acquires it, runs it inside a transaction and then releases
 * it.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

class DeleteNoticeStatement extends androidx.room.SharedSQLiteStatement {
    final MerchantNoticeDaoImpl dao;

    DeleteNoticeStatement(MerchantNoticeDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM merchant_notice";
    }
}
