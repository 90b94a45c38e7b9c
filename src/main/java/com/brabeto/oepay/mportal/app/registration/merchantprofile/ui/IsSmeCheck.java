/*
 * Tells, as a no-argument Kotlin function, whether the form's merchant category is SME, reading
 * the live value at call time.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class IsSmeCheck extends Lambda<Boolean> implements Function0<Boolean> {
    final MerchantProfileFormViewModel viewModel;

    IsSmeCheck(MerchantProfileFormViewModel merchantProfileFormViewModel) {
        super(0);
        this.viewModel = merchantProfileFormViewModel;
    }

    @Override
    public Boolean invoke() {
        return Boolean.valueOf(isSme());
    }

    public final boolean isSme() {
        // This compares enum constants by identity, so a null or unset category returns false.
        return ((MerchantCategory) this.viewModel.getMerchantCategory().getValue()) == MerchantCategory.SME;
    }
}
