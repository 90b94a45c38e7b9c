package com.brabeto.oepay.mportal.app.cashier.settings.data;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.card.CardPaymentSettingVo;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.k_2;

/**
 * Resumes the waiting coroutine with the loaded card payment setting.
 */
public final class CardPaymentSettingResumeBlock extends CodeBlock<CardPaymentSettingVo> {
    /**
     * Set once in the constructor; every run call hands its result to this same object.
     */
    final kotlinx.coroutines.n continuation;

    @Override
    public void run(CardPaymentSettingVo cardPaymentSettingVo) {
        // The Vo is converted before wrapping, so the waiter receives a CardPaymentSetting, never
        // the raw CardPaymentSettingVo.
        CardPaymentSetting setting = CardPaymentSetting.Companion.fromVo(cardPaymentSettingVo);
        kotlin.c.e_2 target = this.continuation;
        ApiResult.Success obj = new ApiResult.Success<>(setting);
        k_2.a_2 resultCompanion = k_2.a;
        k_2.a(obj);
        target.b(obj);
    }

    CardPaymentSettingResumeBlock(kotlinx.coroutines.n continuation) {
        super();
        this.continuation = continuation;
    }
}
