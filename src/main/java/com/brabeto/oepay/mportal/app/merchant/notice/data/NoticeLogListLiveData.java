/*
 * Computes every merchant_notice_log row as a MerchantNoticeLog on the query executor and
 * recomputes it when that table changes. compute registers a NoticeLogTableObserver once and then
 * maps id, message_id and time, parsing time with the DAO's date converter. The pooled query is
 * released in finalize.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

class NoticeLogListLiveData extends ComputableLiveData<List<MerchantNoticeLog>> {
    private androidx.room.InvalidationTracker.Observer observer;

    final MerchantNoticeDaoImpl dao;

    final androidx.room.RoomSQLiteQuery query;

    NoticeLogListLiveData(MerchantNoticeDaoImpl dao, Executor queryExecutor,
                          androidx.room.RoomSQLiteQuery query) {
        super(queryExecutor);
        this.dao = dao;
        this.query = query;
    }

    // Returns the pooled query once this object is collected.
    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    protected List<MerchantNoticeLog> compute() {
        // Registered once so that changes to the table re-run the query.
        if (observer == null) {
            observer = new NoticeLogTableObserver(this,"merchant_notice_log");
            // Held weakly by the tracker; the field keeps the observer alive for as long as this
            // LiveData lives.
            dao.database.getInvalidationTracker().addWeakObserver(observer);
        }
        Cursor _cursor = dao.database.query(query);
        try {
            // Throws IllegalArgumentException when the table lacks any of these columns.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("message_id");
            final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
            // An empty table yields an empty list.
            final List<MerchantNoticeLog> _result = new ArrayList<MerchantNoticeLog>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MerchantNoticeLog _item;
                final long _tmpLogId;
                _tmpLogId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpMessageId;
                _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfTime);
                final OffsetDateTime _tmpTime;
                _tmpTime = dao.dateTimeConverter.fromDatabaseValue(_tmp);
                // MerchantNoticeLog rejects null arguments. A NULL message_id, or a null returned
                // by the converter for time, makes this throw and aborts the whole compute, not
                // just the one row.
                _item = new MerchantNoticeLog(_tmpLogId,_tmpMessageId,_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally, so a throwing constructor or converter still releases the cursor.
            _cursor.close();
        }
    }
}
