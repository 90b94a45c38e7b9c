/*
 * Tells whether the hawker-assistant case applies. It is true only when the merchant category is
 * HAWKER, the hawker role is ASSISTANT and the shareholder index is exactly 2.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.classification.HawkerRole;
import com.brabeto.oepay.mportal.registration.data.MerchantCategory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HawkerAssistantCheck extends Lambda implements Function0 {

    final RegistrationShareholderFragmentViewModel viewModel;

    public final boolean isRequired() {
        boolean required = false;
        // Enums are compared by identity, so a null category or role simply makes this false.
        if (((MerchantCategory) this.viewModel.getMerchantCategory().getValue()) == MerchantCategory.HAWKER && ((HawkerRole) this.viewModel.getHawkerRole().getValue()) == HawkerRole.ASSISTANT) {
            // A null index also counts as not required; e.g. HAWKER, ASSISTANT and index 3 give
            // false, while index 2 gives true.
            Integer num = this.viewModel.getShareholderIndex().getValue();
            if (num != null && num.intValue() == 2) {
                required = true;
            }
        }
        return required;
    }

    HawkerAssistantCheck(RegistrationShareholderFragmentViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    /**
     * Boxes the result for callers that use this object through Function0.
     */
    @Override
    public Object invoke() {
        return Boolean.valueOf(isRequired());
    }
}
