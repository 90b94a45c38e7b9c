package com.brabeto.oepay.mportal.linkage.remote;

import com.brabeto.mpcore.pojo.merchant.LinkageSummaryVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.linkage.summary.AppLinkageSummary;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.a.l;
import kotlin.e.b.n;
import kotlin.k_2;
import kotlin.p;

final class SummaryResultCallback extends n implements l {
    final e_2 $continuation;

    @Override
    public Object a(Object summary) {
        this.invoke((LinkageSummaryVo) summary);
        return p.a;
    }

    /**
     * Exactly one branch calls continuation.b, so each invoke resumes it once, with either Success
     * or Failure.
     */
    public final void invoke(LinkageSummaryVo it) {
        // A null from from() selects the failure branch, and a non-null summary becomes the
        // Success value.
        AppLinkageSummary summary = AppLinkageSummary.Companion.from(it);
        if (summary != null) {
            e_2 continuation = this.$continuation;
            ApiResult.Success success = new ApiResult.Success<>(summary);
            k_2.a_2 resultCompanion = k_2.a;
            k_2.a(success);
            continuation.b(success);
        } else {
            // A summary that cannot be mapped is reported as a failure.
            e_2 continuation = this.$continuation;
            ApiResult.Failure failure = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            k_2.a_2 resultCompanion = k_2.a;
            k_2.a(failure);
            continuation.b(failure);
        }

    }

    SummaryResultCallback(e_2 continuation) {
        super(1);
        this.$continuation = continuation;
    }
}
