/*
 * Reports, as a no-argument Kotlin function, whether the form still lacks confirmation, reading
 * the view model's value at call time.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotConfirmedCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    NotConfirmedCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isNotConfirmed());
    }

    public final boolean isNotConfirmed() {
        // Only a value equal to Boolean true counts as confirmed, so null and false both return
        // true.
        return !Intrinsics.areEqual((Object) (Boolean) this.viewModel.getConfirmed().getValue(), (Object) (Boolean) true);
    }
}
