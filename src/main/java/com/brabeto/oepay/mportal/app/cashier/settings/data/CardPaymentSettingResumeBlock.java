/*
 * Turns a loaded CardPaymentSettingVo into a suspended coroutine's result. run converts it with
 * CardPaymentSetting.Companion.fromVo, wraps it in ApiResult.Success and resumes the stored
 * continuation.
 */
package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo;
import com.brabeto.oepay.mportal.result.ApiResult;


/**
 * Resumes the waiting coroutine with the loaded card payment setting.
 */
public final class CardPaymentSettingResumeBlock extends CodeBlock<CardPaymentSettingVo> {
    final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public void run(CardPaymentSettingVo cardPaymentSettingVo) {
        // Conversion runs before the resume; if fromVo throws, the continuation is never resumed.
        CardPaymentSetting setting = CardPaymentSetting.Companion.fromVo(cardPaymentSettingVo);
        kotlin.coroutines.Continuation target = this.continuation;
        ApiResult.Success obj = new ApiResult.Success<>(setting);
        // Resumes with the ApiResult as an ordinary value.
        target.resumeWith(obj);
    }

    CardPaymentSettingResumeBlock(kotlinx.coroutines.CancellableContinuation continuation) {
        super();
        this.continuation = continuation;
    }
}
