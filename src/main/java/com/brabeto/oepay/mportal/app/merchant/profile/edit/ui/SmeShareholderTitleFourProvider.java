/*
 * Returns the string resource id of the fourth shareholder title when the edit view model's
 * merchant category is SME. Any other category, or no category set yet, yields null.
 */
package com.brabeto.oepay.mportal.app.merchant.profile.edit.ui;

import com.brabeto.oepay.mportal.R;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SmeShareholderTitleFourProvider extends Lambda<Integer> implements Function0<Integer> {
    final MerchantProfileEditViewModel owner;

    SmeShareholderTitleFourProvider(MerchantProfileEditViewModel receiver$0) {
        super(0);
        this.owner = receiver$0;
    }

    @Override
    public final Integer invoke() {
        // The category is read on every invoke, so the result tracks the current LiveData value
        // rather than the value at construction.
        MerchantCategory category = this.owner.getMerchantCategory().getValue();
        if (category != null) {
            switch (category) {
                case SME:
                    return Integer.valueOf(R.string.registration_shareholder_information_shareholder_title_4);
                default:
                    return null;
            }
        } else {
            return null;
        }
    }
}
