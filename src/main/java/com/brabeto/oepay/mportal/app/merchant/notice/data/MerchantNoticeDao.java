/*
 * Declares the notice store: bulk-insert and clear notices, add one log entry, and observe both
 * lists as LiveData.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MerchantNoticeDao {
    void insertNotices(List<MerchantNotice> list);

    void insertNoticeLog(MerchantNoticeLog merchantNoticeLog);

    void clearNotices();

    LiveData<List<MerchantNotice>> getNotices();

    LiveData<List<MerchantNoticeLog>> getNoticeLogs();
}
