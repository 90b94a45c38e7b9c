/*
 * A reusable Room statement that deletes every row of merchant_notice_log; MerchantNoticeDaoImpl
 * builds it once and can acquire and release it across calls.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

class DeleteNoticeLogStatement extends androidx.room.SharedSQLiteStatement {
    final MerchantNoticeDaoImpl dao;

    DeleteNoticeLogStatement(MerchantNoticeDaoImpl dao, androidx.room.RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM merchant_notice_log";
    }
}
