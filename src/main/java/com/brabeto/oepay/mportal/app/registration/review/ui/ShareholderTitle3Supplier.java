/*
 * Supplies the string resource id of the third shareholder title, but only when the request's
 * merchant category is SME; any other category, or none, gives null.
 */
package com.brabeto.oepay.mportal.app.registration.review.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class ShareholderTitle3Supplier extends kotlin.jvm.internal.Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
    final RegistrationReviewViewModel2 $viewModel;

    @Override
    public final Integer invoke() {
        MerchantCategory merchantCategory = this.$viewModel.getRequest().getValue();
        // The null check comes first because a Java switch on a null enum throws
        // NullPointerException.
        if (merchantCategory != null) {
            switch (merchantCategory) {
                case SME:
                    return R.string.registration_shareholder_information_shareholder_title_3;
                default:
                    break;
            }
        }
        return null;
    }

    ShareholderTitle3Supplier(RegistrationReviewViewModel2 viewModel) {
        super(0);
        this.$viewModel = viewModel;
    }
}
