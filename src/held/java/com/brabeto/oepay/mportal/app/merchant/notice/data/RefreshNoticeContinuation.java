/*
 * Carries the suspended state of MerchantNoticeRepository.refreshNotice. The two saved slots, the
 * last resume result and the step label live here between suspensions, and each resumption hands
 * this same object back to refreshNotice so it can continue.
 */
package com.brabeto.oepay.mportal.app.merchant.notice.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.brabeto.oepay.mportal.app.merchant.notice.data.MerchantNoticeRepository", f = "MerchantNoticeRepository.kt", l = {29, 31, 32}, m = "refreshNotice")
final class RefreshNoticeContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    final MerchantNoticeRepository repository;
    int label;

    RefreshNoticeContinuation(MerchantNoticeRepository noticeRepository, Continuation cont) {
        super(cont);
        this.repository = noticeRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation rather than a new one lets refreshNotice read label and the
        // saved slots and pick up where it stopped.
        return this.repository.refreshNotice(this);
    }
}
