/*
 * Kotlin Function1 callback for a failed merchant-profile request: given an ApplicationError, it
 * reloads the fragment's data and then hands the error to the fragment's error handling.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.mpcore.base.error.ApplicationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    final MerchantProfileFragment fragment;

    ErrorHandler(MerchantProfileFragment merchantProfileFragment) {
        super(1);
        this.fragment = merchantProfileFragment;
    }

    public final void onError(ApplicationError applicationError) {
        // The reload runs before the error is handled, on every call.
        MerchantProfileFragment.loadData(this.fragment);
        MerchantProfileFragment.handleError(this.fragment, applicationError);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to ApplicationError, so any other type throws ClassCastException;
        // Unit is returned as Function1 requires.
        onError((ApplicationError) obj);
        return Unit.INSTANCE;
    }
}
