/*
 * A Kotlin function value that ends a suspended card payment fetch once a CardPaymentTokenVo
 * arrives. It converts the token to CardPaymentInfo and resumes the stored continuation with
 * ApiResult.Success, or with ApiResult.Failure when conversion yields null.
 */
package com.brabeto.oepay.mportal.qrpayment.repository;

import com.brabeto.mpcore.pojo.card.CardPaymentTokenVo;
import com.brabeto.oepay.mportal.payment.model.CardPaymentInfo;
import com.brabeto.oepay.mportal.exception.ApplicationFailure;
import com.brabeto.oepay.mportal.result.ApiResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TokenSuccessHandler extends Lambda<Unit> implements Function1<CardPaymentTokenVo, Unit> {

    final Continuation continuation;

    TokenSuccessHandler(Continuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(CardPaymentTokenVo it) {
        handleToken(it);
        return Unit.INSTANCE;
    }

    // Resumes with the converted payment info, or with a failure when the token cannot be converted.
    public final void handleToken(CardPaymentTokenVo it) {
        // A null here is treated as a failed fetch rather than passed on as a success.
        CardPaymentInfo cardPaymentInfo = CardPaymentInfo.Companion.fromTokenVo(it);

        if (cardPaymentInfo != null) {
            Continuation cont = continuation;
            ApiResult.Success<CardPaymentInfo> value = new ApiResult.Success<>(cardPaymentInfo);


            Result.Companion companion = Result.Companion;
            // The ApiResult is the resumed value itself, so the caller gets it as a normal return,
            // not as an exception.
            cont.resumeWith(value);


        } else {
            Continuation cont = continuation;
            // For a token that cannot be converted, the caller sees a Failure value, not a thrown
            // exception.
            ApiResult.Failure value = new ApiResult.Failure(new ApplicationFailure(null, 1, null));


            Result.Companion companion = Result.Companion;
            cont.resumeWith(value);

        }
    }

}
