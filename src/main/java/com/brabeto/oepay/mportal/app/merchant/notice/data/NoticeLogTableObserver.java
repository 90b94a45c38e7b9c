/*
 * Room invalidation observer for merchant_notice_log plus any extra tables it is given. On each
 * reported change, it calls invalidate on its NoticeLogListLiveData, which makes that LiveData run
 * compute again.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import java.util.Set;

class NoticeLogTableObserver extends androidx.room.InvalidationTracker.Observer {
    final NoticeLogListLiveData liveData;

    NoticeLogTableObserver(NoticeLogListLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
