/*
 * Answers, as a no-argument Boolean function, whether the view model's shop mode state is SME with
 * a selected shop mode whose id is one of a fixed pair of ids.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.option.Option;
import java.util.Set;

final class SmeSelectedTypeCheck extends kotlin.e.b.n implements kotlin.e.a.a_2<Boolean> {
    final RegistrationMerchantProfileFragmentViewModel viewModel;

    @Override
    public Boolean a() {
        return Boolean.valueOf(isSmeWithBusinessType());
    }

    // True for an SME whose selected option id is one of the listed ids
    public final boolean isSmeWithBusinessType() {
        MerchantCategory category = this.viewModel.getShopModeState().a();
        MerchantCategory merchantCategory = MerchantCategory.SME;
        boolean result = true;
        // Any other category returns false before the selected option is even read.
        if (category != merchantCategory) {
            return false;
        }
        Set ids = kotlin.a.K.a(new Long[]{7L, 37L});
        Option selectedOption = this.viewModel.getSelectedShopMode().a();
        // The result starts true and is cleared only here. A missing selection passes null instead
        // of an id, and for SME with a selected id of 37 the answer is true.
        if (!kotlin.a.k.a((Iterable) ids, selectedOption != null ? Long.valueOf(selectedOption.getId()) : null)) {
            result = false;
        }
        return result;
    }

    SmeSelectedTypeCheck(RegistrationMerchantProfileFragmentViewModel registrationMerchantProfileFragmentViewModel) {
        super(0);
        this.viewModel = registrationMerchantProfileFragmentViewModel;
    }
}
