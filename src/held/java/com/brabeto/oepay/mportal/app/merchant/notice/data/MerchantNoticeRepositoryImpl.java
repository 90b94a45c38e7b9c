package com.brabeto.oepay.mportal.app.merchant.notice.data;

import androidx.lifecycle.LiveData;

import com.brabeto.oepay.mportal.core.coroutine.CoroutineContexts;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.List;

/**
 * Every operation is handed to the IO context from appExecutors, together with a coroutine object
 * and the caller's continuation. Results reach the caller wrapped in ApiResult.
 */
public final class MerchantNoticeRepositoryImpl implements MerchantNoticeRepository {

    private final CoroutineContexts appExecutors;

    private final MerchantNoticeDao merchantNoticeDao;

    public MerchantNoticeRepositoryImpl(CoroutineContexts appExecutors, MerchantNoticeDao merchantNoticeDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(merchantNoticeDao, "merchantNoticeDao");
        this.appExecutors = appExecutors;
        this.merchantNoticeDao = merchantNoticeDao;
    }

    public Object getNotices(kotlin.coroutines.Continuation<? super ApiResult<? extends LiveData<List<MerchantNotice>>>> p1) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new GetAllNoticesLiveDataCoroutine(this).invoke(c), p1);
    }

    public Object clearNotices(kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p1) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new PurgeNoticesCoroutine(this).invoke(c), p1);
    }

    public Object saveNotices(List<MerchantNotice> p1, kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p2) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new InsertNoticesCoroutine(this, p1).invoke(c), p2);
    }

    public Object saveNotice(MerchantNotice p1, kotlin.coroutines.Continuation<? super ApiResult<kotlin.Unit>> p2) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new SetNoticeReadCoroutine(this, p1).invoke(c), p2);
    }

    public Object getNoticeLogs(kotlin.coroutines.Continuation<? super ApiResult<? extends LiveData<List<MerchantNoticeLog>>>> p1) {
        return kotlinx.coroutines.BuildersKt.withContext(appExecutors.getIoContext(), (scope, c) -> new GetAllNoticeLogsLiveDataCoroutine(this).invoke(c), p1);
    }

    /**
     * Static access to the private DAO for classes that hold a reference to this repository.
     */
    public static final MerchantNoticeDao getMerchantNoticeDao(MerchantNoticeRepositoryImpl $this) {
        return $this.merchantNoticeDao;
    }
}
