/*
 * Supplies the cached config's default option id when the view model's preselect-option flag is
 * on, and null otherwise. The id is read fresh from ApplicationData on each call.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.ApplicationData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserIdIfEnabledProvider extends Lambda<Long> implements Function0<Long> {
    final RegistrationMerchantProfileActivityViewModel viewModel;

    UserIdIfEnabledProvider(RegistrationMerchantProfileActivityViewModel registrationMerchantProfileActivityViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileActivityViewModel;
    }

    @Override
    public final Long invoke() {
        Long it = null;
        // Only Boolean true turns this on. A null or false flag skips the config lookup entirely
        // and returns null.
        if (Intrinsics.areEqual((Boolean) this.viewModel.getPreselectOption().getValue(), (Boolean) true)) {
            ApplicationData instance = ApplicationData.getInstance();
            it = instance.getCachedConfig().getDefaultOptionId();
        }
        return it;
    }
}
