/*
 * Handles an ApplicationError for MerchantDetailFragment2 by closing its progress indicator and
 * then showing the error, both through the fragment's static helpers; invoke only casts its
 * argument and returns Unit.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorHandlerLambda extends Lambda implements Function1 {
    final MerchantDetailFragment2 fragment;

    ErrorHandlerLambda(MerchantDetailFragment2 merchantDetailFragment2) {
        super(1);
        this.fragment = merchantDetailFragment2;
    }

    @Override
    public Object invoke(Object o) {
        onError((ApplicationError) o);
        return Unit.INSTANCE;
    }

    public final void onError(ApplicationError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Progress is hidden before the error is shown, so the busy state ends on every error that
        // reaches here.
        MerchantDetailFragment2.hideProgress(this.fragment);
        MerchantDetailFragment2.showError(this.fragment, error);
    }
}
