package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.lifecycle.LiveData;

import com.brabeto.oepay.mportal.room.converters.OffsetDateTimeStringConverter;

import java.util.List;

/**
 * Each write calls database.b() first and database.d() in finally, so d() runs even when the write
 * throws. database.k() is reached only after the write returns normally.
 */
public final class MerchantNoticeDaoImpl implements MerchantNoticeDao {
    final b.r.g_2 database;

    /**
     * Both converters are shared with the live-data classes, which reach them through this dao.
     */
    final OffsetDateTimeStringConverter dateTimeConverter = new OffsetDateTimeStringConverter();

    final MerchantNotice.MerchantNoticeTypeConverter noticeTypeConverter = new MerchantNotice.MerchantNoticeTypeConverter();

    private final b.r.c_2 noticeInsertAdapter;

    private final b.r.c_2 logInsertAdapter;

    private final b.r.k deleteNoticeStatement;

    private final b.r.k deleteLogStatement;

    public MerchantNoticeDaoImpl(b.r.g_2 database) {
        this.database = database;
        this.noticeInsertAdapter = new MerchantNoticeInsertionAdapter(this,database);
        this.logInsertAdapter = new MerchantNoticeLogInsertionAdapter(this,database);
        this.deleteNoticeStatement = new DeleteNoticeStatement(this,database);
        this.deleteLogStatement = new DeleteNoticeLogStatement(this,database);
    }

    @Override
    public void insertNotices(List<MerchantNotice> entities) {
        database.b();
        try {
            noticeInsertAdapter.a(entities);
            // Skipped when the adapter throws, while d() still runs.
            database.k();
        } finally {
            database.d();
        }
    }

    @Override
    public LiveData<List<MerchantNoticeLog>> getNoticeLogs() {
        final String _sql = "SELECT * FROM merchant_notice_log";
        final b.r.j_2 _statement = b.r.j_2.a(_sql,0);
        // Every call builds a new live list with its own statement, which that list's finalizer
        // returns.
        return new NoticeLogListLiveData(this,database.h(),_statement).getLiveData();
    }

    @Override
    public void clearNotices() {
        final b.s.a.f_2 _stmt = deleteNoticeStatement.a();
        database.b();
        try {
            _stmt.u();
            database.k();
        } finally {
            database.d();
            // The statement is handed back after d(), on both the success and the failure path.
            deleteNoticeStatement.a(_stmt);
        }
    }

    @Override
    public void insertNoticeLog(MerchantNoticeLog noticeLog) {
        database.b();
        try {
            logInsertAdapter.a(noticeLog);
            database.k();
        } finally {
            database.d();
        }
    }

    @Override
    public LiveData<List<MerchantNotice>> getNotices() {
        final String _sql = "SELECT * FROM merchant_notice";
        final b.r.j_2 _statement = b.r.j_2.a(_sql,0);
        return new NoticeListLiveData(this,database.h(),_statement).getLiveData();
    }
}
