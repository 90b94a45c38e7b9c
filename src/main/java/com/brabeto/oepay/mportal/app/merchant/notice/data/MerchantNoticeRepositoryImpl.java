/*
 * Exposes notice operations as suspending calls. Each public method switches to the IO context
 * from CoroutineContexts via withContext and runs a dedicated coroutine object there, which
 * reaches the DAO through getMerchantNoticeDao. Results come back wrapped in ApiResult. The
 * returned Object follows the Kotlin suspend convention: it is either the result or the suspension
 * marker while work is pending.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.lifecycle.LiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

public final class MerchantNoticeRepositoryImpl implements MerchantNoticeRepository, MerchantNoticeLocalDataSource {

    private final CoroutineContexts appExecutors;

    private final MerchantNoticeDao merchantNoticeDao;

    public MerchantNoticeRepositoryImpl(CoroutineContexts appExecutors, MerchantNoticeDao merchantNoticeDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(merchantNoticeDao, "merchantNoticeDao");
        this.appExecutors = appExecutors;
        this.merchantNoticeDao = merchantNoticeDao;
    }

    public Object getAllNoticesLiveData(kotlin.coroutines.Continuation<? super ApiResult<LiveData<List<MerchantNotice>>>> p1) {
        // withContext suspends the caller, runs the block on the IO context, and resumes the
        // caller through p1 with the block's value.
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new GetAllNoticesLiveDataCoroutine(this).invoke(c), p1);
    }

    public Object purgeNotices(kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p1) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new PurgeNoticesCoroutine(this).invoke(c), p1);
    }

    public Object insertNotices(List<MerchantNotice> p1, kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p2) {
        // The list is captured by the lambda and handed unchanged to the coroutine object.
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new InsertNoticesCoroutine(this, p1).invoke(c), p2);
    }

    public Object setNoticeRead(MerchantNotice p1, kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p2) {
        // The notice is captured the same way and handed to SetNoticeReadCoroutine.
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new SetNoticeReadCoroutine(this, p1).invoke(c), p2);
    }

    public Object getAllNoticeLogsLiveData(kotlin.coroutines.Continuation<? super ApiResult<LiveData<List<MerchantNoticeLog>>>> p1) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new GetAllNoticeLogsLiveDataCoroutine(this).invoke(c), p1);
    }

    /**
     * Access to the private DAO for the coroutines that hold a reference to this repository.
     */
    public final MerchantNoticeDao getMerchantNoticeDao() {
        return merchantNoticeDao;
    }
}
