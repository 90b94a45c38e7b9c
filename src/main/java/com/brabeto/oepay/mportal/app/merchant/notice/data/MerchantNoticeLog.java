/*
 * Immutable value for one notice log row: a numeric log id, the id of the message it refers to,
 * and its time. The constructor throws on a null messageId or time.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import org.threeten.bp.OffsetDateTime;

public class MerchantNoticeLog {

    /**
     * Filled from the id column by NoticeLogListLiveData.
     */
    private final long logId;

    private final String messageId;

    /**
     * Parsed from the stored time text by the DAO's date converter.
     */
    private final OffsetDateTime time;

    public MerchantNoticeLog(long logId, String messageId, OffsetDateTime time) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId, "messageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "time");
        this.logId = logId;
        this.messageId = messageId;
        this.time = time;
    }

    public final long getLogId() {
        return this.logId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final OffsetDateTime getTime() {
        return this.time;
    }
}
