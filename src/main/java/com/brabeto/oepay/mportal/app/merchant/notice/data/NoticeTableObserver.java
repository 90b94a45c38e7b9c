/*
 * Room invalidation observer for merchant_notice plus any extra tables it is given. On each
 * reported change, it calls invalidate on its NoticeListLiveData so the notice list is recomputed.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import java.util.Set;

class NoticeTableObserver extends androidx.room.InvalidationTracker.Observer {
    final NoticeListLiveData liveData;

    NoticeTableObserver(NoticeListLiveData liveData, String tableName, String... additionalTables) {
        super(tableName, additionalTables);
        this.liveData = liveData;
    }

    @Override
    public void onInvalidated(Set<String> tables) {
        liveData.invalidate();
    }
}
