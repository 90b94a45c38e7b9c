/*
 * Adapts a Kotlin function that takes a CardPaymentTokenVo into a CodeBlock.
 * CardPaymentApiManager2.createCardPaymentToken wraps its onSuccess function in this class.
 */
package com.brabeto.oepay.mportal.core.api;

import com.brabeto.mpcore.base.CodeBlock;
import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardPaymentTokenCallback extends CodeBlock<CardPaymentTokenVo> {
    final Function1<? super CardPaymentTokenVo, Unit> callback;

    CardPaymentTokenCallback(Function1<? super CardPaymentTokenVo, Unit> listener) {
        this.callback = listener;
    }

    @Override
    public void run(CardPaymentTokenVo cardPaymentTokenVo) {
        Function1<? super CardPaymentTokenVo, Unit> listener = this.callback;
        // If onSuccess was null, run does nothing and the token result is discarded.
        if (listener != null) {
            listener.invoke(cardPaymentTokenVo);
        }
    }
}
