/*
 * Writes one MerchantNoticeLog row into merchant_notice_log, binding the log id, the message id,
 * and the time converted to text by the DAO's dateTimeConverter.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

class MerchantNoticeLogInsertionAdapter extends EntityInsertionAdapter<MerchantNoticeLog> {
    final MerchantNoticeDaoImpl database;

    MerchantNoticeLogInsertionAdapter(MerchantNoticeDaoImpl merchantNoticeDaoImpl, RoomDatabase database) {
        super(database);
        this.database = merchantNoticeDaoImpl;
    }

    @Override
    public String createQuery() {
        // nullif stores a log id of 0 as NULL rather than 0, while any other id is written as
        // given. OR ABORT makes a key clash fail the insert instead of replacing the row.
        return "INSERT OR ABORT INTO `merchant_notice_log`(`id`,`message_id`,`time`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MerchantNoticeLog value) {
        stmt.bindLong(1, value.getLogId());
        if (value.getMessageId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getMessageId());
        }
        String _tmp = this.database.dateTimeConverter.toDatabaseValue(value.getTime());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
    }
}
