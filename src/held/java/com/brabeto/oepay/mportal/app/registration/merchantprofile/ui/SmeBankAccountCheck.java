/*
 * Reports whether the merchant is in the SME category and a shop type has been selected, reading
 * both values from the profile view model each time it is invoked.
 */
package com.brabeto.oepay.mportal.app.registration.merchantprofile.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import com.brabeto.oepay.mportal.option.Option;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeBankAccountCheck extends Lambda implements Function0 {
    final MerchantProfileViewModel viewModel;

    SmeBankAccountCheck(final MerchantProfileViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(isSmeWithBankAccount());
    }

    public final boolean isSmeWithBankAccount() {
        if (viewModel.getShopModeState().getValue() == MerchantCategory.SME) {
            Option option = (Option) viewModel.getSelectedShopType().getValue();
            // Passes whenever an option is selected, whatever its id value; a null option gives
            // false.
            if ((option != null ? Long.valueOf(option.getId()) : null) != null) {
                return true;
            }
        }
        return false;
    }
}
