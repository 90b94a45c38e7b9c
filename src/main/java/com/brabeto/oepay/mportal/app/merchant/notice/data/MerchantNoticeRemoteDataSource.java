/*
 * Fetches merchant notices from the remote side. getNotices moves onto the IO context taken from
 * CoroutineContexts and runs a GetNoticesCoroutine body there, built around this data source's API
 * manager and date parser, and the suspended caller receives an ApiResult holding the notice list
 * once that body finishes.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.manager.MerchantApiManager;
import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.core.datetime.DateTimeFormatHelper;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public class MerchantNoticeRemoteDataSource implements MerchantNoticeDataSource {
    /**
     * Supplies the IO context that every getNotices call switches to.
     */
    private final CoroutineContexts appExecutors;
    private final MerchantApiManager merchantApiManager;
    private final DateTimeFormatHelper dateTimeParser;

    public MerchantNoticeRemoteDataSource(CoroutineContexts appExecutors, MerchantApiManager merchantApiManager, DateTimeFormatHelper dateTimeParser) {
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(merchantApiManager, "merchantApiManager");
        Intrinsics.checkNotNullParameter(dateTimeParser, "dateTimeParser");
        this.appExecutors = appExecutors;
        this.merchantApiManager = merchantApiManager;
        this.dateTimeParser = dateTimeParser;
    }

    // Accessors used by the coroutine body of getNotices.
    public static final DateTimeFormatHelper getDateTimeParser(MerchantNoticeRemoteDataSource dataSource) {
        return dataSource.dateTimeParser;
    }

    public static final MerchantApiManager getMerchantApiManager(MerchantNoticeRemoteDataSource dataSource) {
        return dataSource.merchantApiManager;
    }

    @Override
    public Object getNotices(Continuation<? super ApiResult<List<MerchantNotice>>> cont) {
        // withContext suspends the caller until the body completes on the IO context, then returns
        // its result on the caller's own context. A new GetNoticesCoroutine is made per call, so
        // no state carries between fetches, and cancelling the caller cancels the fetch.
        return BuildersKt.withContext(this.appExecutors.getIoContext(), (scope, c) -> new GetNoticesCoroutine(this).invoke(c), cont);
    }
}
