/*
 * Turns a remote NotifyMsgResult into a list of MerchantNotice and resumes a suspended coroutine
 * with it as ApiResult.Success. Each NotifyMsgVo is converted by MerchantNotice.fromNotifyMsgVo,
 * using the date-time parser taken from the remote source of the GetNoticesCoroutine passed in.
 * ErrorCallback resumes the same kind of continuation with a failure instead.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.NotifyMsgResult;
import com.brabeto.mpcore.pojo.merchant.NotifyMsgVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import java.util.ArrayList;
import java.util.Collection;

public final class NotifyMsgResultCallback extends CodeBlock<NotifyMsgResult> {
    final kotlin.coroutines.Continuation continuation;

    /**
     * Its only use here is supplying the remote source from which the date-time parser is
     * obtained.
     */
    final GetNoticesCoroutine syncParams;

    NotifyMsgResultCallback(kotlin.coroutines.Continuation continuation, GetNoticesCoroutine syncParams) {
        this.continuation = continuation;
        this.syncParams = syncParams;
    }

    // Converts the received messages and resumes the waiting coroutine with them;
    // messages that cannot be converted are skipped.
    @Override
    public void run(NotifyMsgResult arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arg, "arg");
        Iterable notifyMsgs = arg.getNotifyMsgs();
        Collection notices;
        if (notifyMsgs != null) {
            notices = new ArrayList<>();
            for (NotifyMsgVo vo : (Iterable<NotifyMsgVo>) notifyMsgs) {
                MerchantNotice.Companion companion = MerchantNotice.Companion;
                // Throws if the list holds a null element, so one null entry aborts the whole
                // callback before the continuation is resumed.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vo, "it");
                // The parser is fetched again for every message, from syncParams' remote source.
                MerchantNotice notice = companion.fromNotifyMsgVo(vo, MerchantNoticeRemoteDataSource.getDateTimeParser(syncParams.getRemoteSource()));
                // A null conversion drops only that message; for example, three messages of which
                // one cannot be converted give a list of two.
                if (notice != null) {
                    notices.add(notice);
                }
            }
        } else {
            notices = null;
        }
        // When getNotifyMsgs() is null, the value from an empty list is sent instead of null.
        Collection result = notices == null ? kotlin.collections.CollectionsKt.emptyList() : notices;
        kotlin.coroutines.Continuation cont = continuation;
        ApiResult.Success success = new ApiResult.Success<>(result);
        // Resumes exactly once per run, so this callback must not fire twice for the same
        // continuation.
        cont.resumeWith(success);
    }
}
