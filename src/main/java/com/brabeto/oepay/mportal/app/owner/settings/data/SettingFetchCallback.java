/*
 * Success callback for a remote fetch that turns the received MerchantSettingVo into a
 * MerchantSetting and resumes the waiting continuation with either an ApiResult.Success or an
 * ApiResult.Failure. Both branches resume the continuation exactly once.
 */
package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;

final class SettingFetchCallback extends CodeBlock<MerchantSettingVo> {

    final Continuation continuation;

    SettingFetchCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(MerchantSettingVo vo) {
        Intrinsics.checkNotNullParameter(vo, "vo");
        // fromVo returns null if tips, remarks or either rounding flag is missing, which selects
        // the failure branch below.
        MerchantSetting setting = MerchantSetting.Companion.fromVo(vo);
        if (setting != null) {
            Continuation localContinuation = continuation;
            ApiResult r = new ApiResult.Success<>(setting);
            localContinuation.resumeWith(r);
        } else {
            Continuation localContinuation = continuation;
            // A vo with missing required flags is reported as an ApplicationFailure, so the caller
            // gets a Failure, not an exception.
            ApiResult r = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            localContinuation.resumeWith(r);
        }
    }
}
