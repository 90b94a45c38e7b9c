package com.brabeto.oepay.mportal.app.merchant.notice.data;

import org.threeten.bp.A;

/**
 * One entry of merchant_notice_log, holding a long log id, a message id and a time. All fields are
 * final, so an instance never changes after construction.
 */
public class MerchantNoticeLog {

    private final long logId;

    private final String messageId;

    private final A time;

    public MerchantNoticeLog(long logId, String messageId, A time) {
        kotlin.e.b.m.d(messageId, "messageId");
        kotlin.e.b.m.d(time, "time");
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

    public final A getTime() {
        return this.time;
    }
}
