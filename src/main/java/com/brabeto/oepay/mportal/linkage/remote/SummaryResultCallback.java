/*
 * Converts a LinkageSummaryVo delivered by a callback into an AppLinkageSummary through
 * AppLinkageSummary.FACTORY. It resumes the stored continuation with ApiResult.Success, or with
 * ApiResult.Failure holding a new ApplicationFailure when the conversion gives null.
 */
package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageSummary;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SummaryResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final Continuation $continuation;

    @Override
    public Unit invoke(Object summary) {
        // Any argument that is not a LinkageSummaryVo throws ClassCastException at this cast.
        this.invoke((LinkageSummaryVo) summary);
        return Unit.INSTANCE;
    }

    public final void invoke(LinkageSummaryVo it) {
        // A null from create() selects the failure branch, and a non-null summary becomes the
        // Success value.
        AppLinkageSummary summary = AppLinkageSummary.FACTORY.create(it);
        if (summary != null) {
            Continuation continuation = this.$continuation;
            ApiResult.Success success = new ApiResult.Success<>(summary);
            continuation.resumeWith(success);
        } else {
            // A summary that cannot be mapped is reported as a failure.
            Continuation continuation = this.$continuation;
            // The failure carries a fresh ApplicationFailure with no details taken from the
            // summary.
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure());
            continuation.resumeWith(failure);
        }

    }

    SummaryResultCallback(Continuation continuation) {
        // The arity of one matches the single summary argument that invoke takes.
        super(1);
        this.$continuation = continuation;
    }
}
