/*
 * Room-backed data access for merchant notices and their log. Writes go through insertion adapters
 * and a shared delete statement that the constructor builds once. Reads return LiveData whose
 * query runs on the database's query executor once it becomes active. The DAO also owns the two
 * converters, which the list LiveData classes read through its package-visible fields to turn
 * stored text back into dates and notice types.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.lifecycle.LiveData;

import com.brabeto.oepay.mportal.room.converters.OffsetDateTimeStringConverter;

import java.util.List;

/**
 * Each write calls database.beginTransaction() first and database.endTransaction() in finally, so
 * the transaction ends even when the write throws. database.setTransactionSuccessful() is reached
 * only after the write returns normally.
 */
public final class MerchantNoticeDaoImpl implements MerchantNoticeDao {
    final androidx.room.RoomDatabase database;

    /**
     * Read directly by NoticeListLiveData and NoticeLogListLiveData to parse the effective_date,
     * message_date and time columns.
     */
    final OffsetDateTimeStringConverter dateTimeConverter = new OffsetDateTimeStringConverter();

    /**
     * Read by NoticeListLiveData to turn the stored type text into a MerchantNoticeType.
     */
    final MerchantNotice.MerchantNoticeTypeConverter noticeTypeConverter = new MerchantNotice.MerchantNoticeTypeConverter();

    private final androidx.room.EntityInsertionAdapter noticeInsertAdapter;

    private final androidx.room.EntityInsertionAdapter logInsertAdapter;

    private final androidx.room.SharedSQLiteStatement deleteNoticeStatement;

    private final androidx.room.SharedSQLiteStatement deleteLogStatement;

    public MerchantNoticeDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        // Each helper receives this DAO and the database; all four are built once here and reused
        // for every call.
        this.noticeInsertAdapter = new MerchantNoticeInsertionAdapter(this,database);
        this.logInsertAdapter = new MerchantNoticeLogInsertionAdapter(this,database);
        this.deleteNoticeStatement = new DeleteNoticeStatement(this,database);
        this.deleteLogStatement = new DeleteNoticeLogStatement(this,database);
    }

    @Override
    public void insertNotices(List<MerchantNotice> entities) {
        database.beginTransaction();
        try {
            noticeInsertAdapter.insert(entities);
            // Skipped when the adapter throws, while the transaction still ends.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<MerchantNoticeLog>> getNoticeLogs() {
        // The query has no bind arguments, hence the size of 0 when it is acquired from Room's
        // pool.
        final String _sql = "SELECT * FROM merchant_notice_log";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql,0);
        // The LiveData takes over the pooled query and releases it in its finalizer. The SELECT
        // runs later on the query executor, not during this call.
        return new NoticeLogListLiveData(this,database.getQueryExecutor(),_statement).getLiveData();
    }

    @Override
    public void clearNotices() {
        // The compiled DELETE is acquired before the transaction begins so that the same statement
        // object can be reused across calls.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteNoticeStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is handed back after the transaction ends, on both the success and the
            // failure path.
            deleteNoticeStatement.release(_stmt);
        }
    }

    @Override
    public void insertNoticeLog(MerchantNoticeLog noticeLog) {
        database.beginTransaction();
        try {
            logInsertAdapter.insert(noticeLog);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<MerchantNotice>> getNotices() {
        // Same shape as getNoticeLogs: a query with no arguments whose ownership passes to
        // NoticeListLiveData.
        final String _sql = "SELECT * FROM merchant_notice";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql,0);
        return new NoticeListLiveData(this,database.getQueryExecutor(),_statement).getLiveData();
    }
}
