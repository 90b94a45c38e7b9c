package com.brabeto.oepay.mportal.app.owner.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.merchant.MerchantSettingVo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.c.e_2;
import kotlin.e.b.m;
import kotlin.k_2;

final class SettingFetchCallback extends CodeBlock<MerchantSettingVo> {

    final e_2 continuation;

    SettingFetchCallback(e_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run(MerchantSettingVo vo) {
        m.d(vo, "vo");
        // A vo missing a required flag becomes a Failure result rather than an exception. Either
        // branch resumes the continuation exactly once per run.
        MerchantSetting setting = MerchantSetting.Companion.fromVo(vo);
        if (setting != null) {
            e_2 localContinuation = continuation;
            ApiResult r = new ApiResult.Success<>(setting);
            k_2.a_2 resultCompanion = k_2.a;
            k_2.a(r);
            localContinuation.b(r);
        } else {
            e_2 localContinuation = continuation;
            ApiResult r = new ApiResult.Failure(new ApplicationFailure(null, 1, null));
            k_2.a_2 resultCompanion = k_2.a;
            k_2.a(r);
            localContinuation.b(r);
        }
    }
}
