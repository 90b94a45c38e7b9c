package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

/**
 * True only when the merchant category is SME and the page number is 1. Both values are read from
 * the view model on each invoke, and the result is boxed as a Boolean.
 */
final class SmeTypeOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;
    
    public final boolean isSmeTypeOne() {
        MerchantCategory category = owner.getMerchantCategory().getValue();
        MerchantCategory sme = MerchantCategory.SME;
        if (category == sme) {
            // The page number is looked up only after the category matches. A null page number
            // returns false rather than failing to unbox. Example: SME on page 2 gives false.
            Integer pageNumber = owner.getPageNumber().getValue();
            if (pageNumber != null && pageNumber.intValue() == 1) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public Object invoke() {
        return isSmeTypeOne();
    }
    
    SmeTypeOne(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
