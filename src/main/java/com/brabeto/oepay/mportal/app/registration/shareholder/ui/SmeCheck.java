/*
 * True only when the current merchant category is SME; a null or any other category gives false.
 * An identity comparison is enough because enum constants are single instances.
 */
package com.brabeto.oepay.mportal.app.registration.shareholder.ui;

import com.brabeto.oepay.mportal.registration.data.MerchantCategory;

final class SmeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final RegistrationShareholderFragmentViewModel owner;

    public final boolean isSme() {
        if ((MerchantCategory) owner.getMerchantCategory().getValue() == MerchantCategory.SME) {
            return true;
        }
        return false;
    }
    
    @Override
    public Object invoke() {
        return isSme();
    }
    
    SmeCheck(RegistrationShareholderFragmentViewModel owner) {
        super(0);
        this.owner = owner;
    }
}
