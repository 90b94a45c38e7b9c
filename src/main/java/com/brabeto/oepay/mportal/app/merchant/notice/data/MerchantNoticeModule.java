/*
 * Hands out the MerchantNoticeDao that the given BizOctopusDatabase creates, after rejecting a
 * null database argument.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.oepay.mportal.room.BizOctopusDatabase;

public final class MerchantNoticeModule {
    public final MerchantNoticeDao provideMerchantNoticeDao(BizOctopusDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        return database.getMerchantNoticeDao();
    }
}
